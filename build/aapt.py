#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources).

Unpacks the AARs that copy-dependencies put in target/aars: their classes go to target/classes,
their res (with the fixes Debian's aapt v1 needs) to target/aar-res. Then aapt makes R.java for the
app and every library package, and the resource apk that Robolectric loads
(com/android/tools/test_config.properties names it).
"""
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
RES_OUT = os.path.join(TARGET, "aar-res")
ASSETS_OUT = os.path.join(TARGET, "aar-res", "assets")
GEN = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")


def fix_values(text):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r"<attr \1", text)
    return text


def too_new(folder):
    m = re.search(r"-v(\d+)$", folder)
    return m is not None and int(m.group(1)) >= 30


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    res_dir = os.path.join(RES_OUT, name)
    package = None
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if "AndroidManifest.xml" in names:
            m = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8"))
            package = m.group(1) if m else None
        has_r = "R.txt" in names and z.read("R.txt").strip() != b""
        for entry in names:
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                jar = os.path.join(TARGET, "aar-jars", name + "-" + os.path.basename(entry))
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, "wb") as f:
                    f.write(z.read(entry))
                with zipfile.ZipFile(jar) as j:
                    for c in j.namelist():
                        if c.endswith(".class"):
                            j.extract(c, CLASSES)
            elif entry.startswith("assets/") and not entry.endswith("/"):
                out = os.path.join(ASSETS_OUT, entry[7:])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, "wb") as f:
                    f.write(z.read(entry))
            elif entry.startswith("res/") and not entry.endswith("/"):
                folder = entry.split("/")[1]
                if too_new(folder):
                    continue
                out = os.path.join(res_dir, entry[4:])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                data = z.read(entry)
                if entry.endswith(".xml"):
                    text = data.decode("utf-8")
                    if folder.startswith("values"):
                        text = fix_values(text)
                    elif folder.startswith("layout"):
                        text = re.sub(r'"@id/', '"@+id/', text)
                    data = text.encode("utf-8")
                with open(out, "wb") as f:
                    f.write(data)
    return package if has_r else None, res_dir if os.path.isdir(res_dir) else None


def main():
    os.makedirs(CLASSES, exist_ok=True)
    packages, res_dirs = [], []
    stamp = os.path.join(TARGET, "aar-res", ".done")
    fresh = not os.path.exists(stamp)
    if fresh:
        shutil.rmtree(RES_OUT, ignore_errors=True)
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith(".aar"):
            continue
        path = os.path.join(AARS, aar)
        if fresh:
            package, res_dir = unpack(path)
        else:
            with zipfile.ZipFile(path) as z:
                names = z.namelist()
                m = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8"))
                has_r = "R.txt" in names and z.read("R.txt").strip() != b""
                package = m.group(1) if m and has_r else None
            res_dir = os.path.join(RES_OUT, aar[:-4])
            res_dir = res_dir if os.path.isdir(res_dir) else None
        if package and package not in packages:
            packages.append(package)
        if res_dir:
            res_dirs.append(res_dir)
    if fresh:
        open(stamp, "w").close()

    os.makedirs(GEN, exist_ok=True)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    # aapt takes one assets folder: the libraries' assets (the rich editor's page) with the app's on top.
    assets = os.path.join(TARGET, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    if os.path.isdir(ASSETS_OUT):
        shutil.copytree(ASSETS_OUT, assets)
    app_assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(app_assets):
        shutil.copytree(app_assets, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", GEN, "-F", apk, "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)

    config = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=com.elrovik.directnaukri\n")


if __name__ == "__main__":
    main()
