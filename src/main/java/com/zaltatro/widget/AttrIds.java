/*
 * Holds integer ids in three arrays, together with index constants that name positions in those
 * arrays. Each constant prefixed by an array's name is an index into that array. For example,
 * FloatingActionButton_fab_size = 9 selects FloatingActionButton[9], which is 2130771977.
 */
package com.zaltatro.widget;

public final class AttrIds {

    /**
     * The constants are listed alphabetically, not by index, so their order says nothing about
     * array position. Each prefix's indices cover its array exactly once: 0-19, 0-7 and 0-1.
     */
    public static final class Styleable {
        public static final int FloatingActionButton_fab_colorDisabled = 2;
        public static final int FloatingActionButton_fab_colorNormal = 0;
        public static final int FloatingActionButton_fab_colorPressed = 1;
        public static final int FloatingActionButton_fab_colorRipple = 3;
        public static final int FloatingActionButton_fab_elevationCompat = 13;
        public static final int FloatingActionButton_fab_hideAnimation = 11;
        public static final int FloatingActionButton_fab_label = 12;
        public static final int FloatingActionButton_fab_progress = 18;
        public static final int FloatingActionButton_fab_progress_backgroundColor = 15;
        public static final int FloatingActionButton_fab_progress_color = 14;
        public static final int FloatingActionButton_fab_progress_indeterminate = 16;
        public static final int FloatingActionButton_fab_progress_max = 17;
        public static final int FloatingActionButton_fab_progress_showBackground = 19;
        public static final int FloatingActionButton_fab_shadowColor = 5;
        public static final int FloatingActionButton_fab_shadowRadius = 6;
        public static final int FloatingActionButton_fab_shadowXOffset = 7;
        public static final int FloatingActionButton_fab_shadowYOffset = 8;
        public static final int FloatingActionButton_fab_showAnimation = 10;
        public static final int FloatingActionButton_fab_showShadow = 4;
        public static final int FloatingActionButton_fab_size = 9;

        public static final int ImageTextView_bottom_height = 6;
        public static final int ImageTextView_bottom_width = 7;
        public static final int ImageTextView_left_height = 0;
        public static final int ImageTextView_left_width = 1;
        public static final int ImageTextView_right_height = 2;
        public static final int ImageTextView_right_width = 3;
        public static final int ImageTextView_top_height = 4;
        public static final int ImageTextView_top_width = 5;

        public static final int RoundImageView_comm_border_color = 1;
        public static final int RoundImageView_comm_border_thickness = 0;
        /**
         * Values rise by one per position, so index n holds 2130771968 + n. Reordering this array
         * would silently shift every constant above, because the indices are positions, not
         * lookups by name.
         */
        public static final int[] FloatingActionButton = {2130771968,
                2130771969, 2130771970, 2130771971, 2130771972, 2130771973,
                2130771974, 2130771975, 2130771976, 2130771977, 2130771978,
                2130771979, 2130771980, 2130771981, 2130771982, 2130771983,
                2130771984, 2130771985, 2130771986, 2130771987};
        /**
         * Continues the same run at 2130771988; ImageTextView_left_height = 0 selects this first
         * value.
         */
        public static final int[] ImageTextView = {2130771988,
                2130771989, 2130771990, 2130771991, 2130771992, 2130771993,
                2130771994, 2130771995};
        /**
         * RoundImageView_comm_border_thickness = 0 picks 2130771996, and comm_border_color = 1
         * picks 2130771997, which ends the run.
         */
        public static final int[] RoundImageView = {2130771996, 2130771997};
    }
}
