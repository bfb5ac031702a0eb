package fr.castorflex.android.circularprogressbar;

/**
 * Holds int constants only. Nothing in this class computes or checks their values.
 */
public final class p {
    public static final int cpb_color = 2130968774;
    public static final int cpb_colors = 2130968775;
    public static final int cpb_max_sweep_angle = 2130968776;
    public static final int cpb_min_sweep_angle = 2130968777;
    public static final int cpb_rotation_speed = 2130968778;
    public static final int cpb_stroke_width = 2130968779;
    public static final int cpb_sweep_speed = 2130968780;
    public static final int cpbStyle = 2130968773;
}
