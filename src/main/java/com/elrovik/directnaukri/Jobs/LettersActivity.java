/*
 * Shows every string of R.array.letters in a ListView built in code, with no layout file. A tap
 * reads the tapped string back from the adapter, puts it on the clipboard as plain text, and
 * confirms with a short toast.
 */
package com.elrovik.directnaukri.Jobs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elrovik.directnaukri.R;

/**
 * Cover letters: the letter texts of the e-mail popup (main_popup) as a list; a tap copies the
 * letter to the clipboard, as a tap on a letter in the popup does.
 */
public class LettersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.letters)));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The adapter holds the string array, so getItemAtPosition returns a String and the
            // cast holds. The clip label is only a name; the letter is the content.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Textview", (String) parent.getItemAtPosition(position)));
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
        });
    }
}
