package app.ui.style;

/** One chip of a ChipStyle row. */
public class ChipItem {
}
