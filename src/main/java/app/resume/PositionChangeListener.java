package app.resume;

/**
 * Reports a move from one position to another, or an exchange of two positions.
 */
public interface PositionChangeListener {

    void onPositionMoved(int oldPosition,int newPosition);

    void onPositionSwapped(int oldPosition,int newPosition);
}
