package fr.castorflex.android.circularprogressbar;

/**
 * A single int constant in a final class that has only static members.
 */
public final class q {
    public static final int cpb_default_color = 2131099740;
}
