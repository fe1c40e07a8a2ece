/*
 * Subclasses the library's WebView editor and adds one-line aliases, each forwarding to the
 * matching library command on the same editor. The text-change listener is adapted: the library's
 * callback passes the new text, and that text is dropped before the app's listener runs.
 */
package com.elrovik.directnaukri.richeditor;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's rich-text editor: jp.wasabeef.richeditor's WebView editor under the short command names the
 * screens call, with a text-change listener that takes no argument (callers read getHtml() themselves).
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public interface OnTextChangeListener {
        void onTextChange();
    }

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        // The library listener's text argument is ignored; only the no-argument callback fires.
        super.setOnTextChangeListener(text -> listener.onTextChange());
    }

    public void bold() {
        setBold();
    }

    public void italic() {
        setItalic();
    }

    public void underline() {
        setUnderline();
    }

    public void indent() {
        setIndent();
    }

    public void outdent() {
        setOutdent();
    }

    public void alignLeft() {
        setAlignLeft();
    }

    public void alignCenter() {
        setAlignCenter();
    }

    public void alignRight() {
        setAlignRight();
    }

    public void insertBullets() {
        setBullets();
    }

    public void insertNumbers() {
        setNumbers();
    }

    /**
     * The checkbox command is the library's to-do item insertion, the one alias whose target name
     * differs in kind.
     */
    public void insertCheckbox() {
        insertTodo();
    }
}
