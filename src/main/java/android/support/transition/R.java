package android.support.transition;

public final class R {
    public static final class id {
        public static final int action_container = 0x7f08000e;
        public static final int action_divider = 0x7f080010;
        public static final int action_image = 0x7f080011;
        public static final int action_text = 0x7f080017;
        public static final int actions = 0x7f080018;
        public static final int async = 0x7f08001e;
        public static final int blocking = 0x7f080023;
        public static final int chronometer = 0x7f08002c;
        public static final int forever = 0x7f080056;
        public static final int ghost_view = 0x7f080057;
        public static final int icon = 0x7f08005a;
        public static final int icon_group = 0x7f08005b;
        public static final int info = 0x7f08005f;
        public static final int italic = 0x7f080060;
        public static final int line1 = 0x7f080066;
        public static final int line3 = 0x7f080067;
        public static final int normal = 0x7f080073;
        public static final int notification_background = 0x7f080074;
        public static final int notification_main_column = 0x7f080075;
        public static final int notification_main_column_container = 0x7f080076;
        public static final int parent_matrix = 0x7f08007b;
        public static final int right_icon = 0x7f080082;
        public static final int right_side = 0x7f080083;
        public static final int save_image_matrix = 0x7f080084;
        public static final int save_non_transition_alpha = 0x7f080085;
        public static final int save_scale_type = 0x7f080086;
        public static final int tag_transition_group = 0x7f0800b0;
        public static final int text = 0x7f0800b1;
        public static final int text2 = 0x7f0800b2;
        public static final int time = 0x7f0800b8;
        public static final int title = 0x7f0800b9;
        public static final int transition_current_scene = 0x7f0800bf;
        public static final int transition_layout_save = 0x7f0800c0;
        public static final int transition_position = 0x7f0800c1;
        public static final int transition_scene_layoutid_cache = 0x7f0800c2;
        public static final int transition_transform = 0x7f0800c3;
    }
}
