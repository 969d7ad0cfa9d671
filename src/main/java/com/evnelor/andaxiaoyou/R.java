package com.evnelor.andaxiaoyou;

public final class R {

    public static final class anim {
        public static final int anim_fade_in = 2130968576;
        public static final int anim_fade_out = 2130968577;
        public static final int anim_splash_from = 2130968578;
        public static final int anim_splash_to = 2130968579;
        public static final int cmbkb_push_bottom_in = 2130968580;
        public static final int cmbkb_push_bottom_out = 2130968581;
        public static final int dialog_enter = 2130968582;
        public static final int dialog_exit = 2130968583;
        public static final int focusview_show = 2130968584;
        public static final int loadmore_animation = 2130968585;
        public static final int pop_bom_in = 2130968586;
        public static final int pop_bom_out = 2130968587;
        public static final int push_left_in = 2130968588;
        public static final int push_left_out = 2130968589;
        public static final int qun_rotate_animation = 2130968590;
        public static final int record_button_border = 2130968591;
        public static final int rotate_imageview = 2130968592;
        public static final int start_scale1 = 2130968593;
        public static final int start_scale2 = 2130968594;
        public static final int tempview_show = 2130968595;
    }

    public static final class array {
        public static final int apply_money = 2131361804;
        public static final int arrays_profession = 2131361795;
        public static final int arrays_profession_estate = 2131361800;
        public static final int arrays_profession_information = 2131361796;
        public static final int arrays_profession_manufacturing = 2131361798;
        public static final int arrays_profession_medicine = 2131361797;
        public static final int arrays_profession_service = 2131361799;
        public static final int copy_itmes = 2131361801;
        public static final int copy_itmes1 = 2131361802;
        public static final int copy_itmes2 = 2131361803;
        public static final int default_smiley_names = 2131361794;
        public static final int default_smiley_texts = 2131361793;
        public static final int months = 2131361806;
        public static final int picture_array = 2131361792;
        public static final int souvenir = 2131361805;
    }

    public static final class attr {
        public static final int CirclePageIndicatorStyle = 2130772040;
        public static final int KeyBoardType = 2130772052;
        public static final int Length = 2130772053;
        public static final int animat_id = 2130771979;
        public static final int auto_load_more = 2130771987;
        public static final int behindOffset = 2130772013;
        public static final int behindScrollScale = 2130772015;
        public static final int behindWidth = 2130772014;
        public static final int cardBackgroundColor = 2130771968;
        public static final int cardCornerRadius = 2130771969;
        public static final int cardElevation = 2130771970;
        public static final int cardMaxElevation = 2130771971;
        public static final int cardPreventCornerOverlap = 2130771973;
        public static final int cardUseCompatPadding = 2130771972;
        public static final int centered = 2130772000;
        public static final int clineSpacingExtra = 2130771989;
        public static final int close_on_tapEnabled = 2130772026;
        public static final int cmaxLines = 2130771988;
        public static final int contentPadding = 2130771974;
        public static final int contentPaddingBottom = 2130771978;
        public static final int contentPaddingLeft = 2130771975;
        public static final int contentPaddingRight = 2130771976;
        public static final int contentPaddingTop = 2130771977;
        public static final int custombackground = 2130772009;
        public static final int dividerWidth = 2130772039;
        public static final int fadeDegree = 2130772021;
        public static final int fadeEnabled = 2130772020;
        public static final int fadeJazzEnabled = 2130771991;
        public static final int fillColor = 2130772004;
        public static final int focus_fail_id = 2130771982;
        public static final int focus_focusing_id = 2130771980;
        public static final int focus_success_id = 2130771981;
        public static final int head_refresh_view_state = 2130771985;
        public static final int isDynamic = 2130772038;
        public static final int isPassword = 2130772054;
        public static final int mode = 2130772010;
        public static final int more_view_state = 2130771986;
        public static final int outlineColor = 2130771993;
        public static final int outlineEnabled = 2130771992;
        public static final int pageColor = 2130772005;
        public static final int pstsDividerColor = 2130772043;
        public static final int pstsDividerPadding = 2130772046;
        public static final int pstsIndicatorColor = 2130772041;
        public static final int pstsIndicatorHeight = 2130772044;
        public static final int pstsScrollOffset = 2130772048;
        public static final int pstsShouldExpand = 2130772050;
        public static final int pstsTabBackground = 2130772049;
        public static final int pstsTabPaddingLeftRight = 2130772047;
        public static final int pstsTextAllCaps = 2130772051;
        public static final int pstsUnderlineColor = 2130772042;
        public static final int pstsUnderlineHeight = 2130772045;
        public static final int radius = 2130772006;
        public static final int roundHeight = 2130771984;
        public static final int roundWidth = 2130771983;
        public static final int selectedColor = 2130772001;
        public static final int selectorDrawable = 2130772023;
        public static final int selectorEnabled = 2130772022;
        public static final int shadowDrawable = 2130772018;
        public static final int shadowWidth = 2130772019;
        public static final int shadow_drawable = 2130772024;
        public static final int shadow_width = 2130772025;
        public static final int snap = 2130772007;
        public static final int stickTo = 2130772027;
        public static final int strokeColor = 2130772008;
        public static final int strokeWidth = 2130772002;
        public static final int style = 2130771990;
        public static final int swipeActionLeft = 2130772036;
        public static final int swipeActionRight = 2130772037;
        public static final int swipeAnimationTime = 2130772029;
        public static final int swipeBackView = 2130772034;
        public static final int swipeCloseAllItemsWhenMoveList = 2130772032;
        public static final int swipeFrontView = 2130772033;
        public static final int swipeMode = 2130772035;
        public static final int swipeOffsetLeft = 2130772030;
        public static final int swipeOffsetRight = 2130772031;
        public static final int swipeOpenOnLongPress = 2130772028;
        public static final int touchModeAbove = 2130772016;
        public static final int touchModeBehind = 2130772017;
        public static final int unselectedColor = 2130772003;
        public static final int viewAbove = 2130772011;
        public static final int viewBehind = 2130772012;
        public static final int vpiCirclePageIndicatorStyle = 2130771994;
        public static final int vpiIconPageIndicatorStyle = 2130771995;
        public static final int vpiLinePageIndicatorStyle = 2130771996;
        public static final int vpiTabPageIndicatorStyle = 2130771998;
        public static final int vpiTitlePageIndicatorStyle = 2130771997;
        public static final int vpiUnderlinePageIndicatorStyle = 2130771999;
    }

    public static final class bool {
        public static final int default_circle_indicator_centered = 2131492864;
        public static final int default_circle_indicator_snap = 2131492865;
    }
}
