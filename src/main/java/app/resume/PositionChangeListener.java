package app.resume;

/**
 * Reports what the user did in a list row. onPositionMoved gives the row's position and an
 * action code that the adapter defines (for example 101 move up, 102 move down, 104 delete);
 * onPositionSwapped gives the row's position and a value picked in the row (a skill level), or 0.
 */
public interface PositionChangeListener {

    void onPositionMoved(int position,int action);

    void onPositionSwapped(int position,int value);
}
