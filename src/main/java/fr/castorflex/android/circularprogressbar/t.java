package fr.castorflex.android.circularprogressbar;

/**
 * Two int constants named for the default speeds, with no logic attached.
 */
public final class t {
    public static final int cpb_default_rotation_speed = 2131755077;
    public static final int cpb_default_sweep_speed = 2131755078;
}
