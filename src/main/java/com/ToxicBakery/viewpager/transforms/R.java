package com.ToxicBakery.viewpager.transforms;

public final class R {
	public static final class attr {
		public static final int cardBackgroundColor = 0x7f010069;
		public static final int cardCornerRadius = 0x7f01006a;
		public static final int cardElevation = 0x7f01006b;
		public static final int cardMaxElevation = 0x7f01006c;
		public static final int cardPreventCornerOverlap = 0x7f01006e;
		public static final int cardUseCompatPadding = 0x7f01006d;
		public static final int contentPadding = 0x7f01006f;
		public static final int contentPaddingBottom = 0x7f010073;
		public static final int contentPaddingLeft = 0x7f010070;
		public static final int contentPaddingRight = 0x7f010071;
		public static final int contentPaddingTop = 0x7f010072;
	}
	public static final class color {
		public static final int cardview_dark_background = 0x7f0c0014;
		public static final int cardview_light_background = 0x7f0c0015;
		public static final int cardview_shadow_end_color = 0x7f0c0016;
		public static final int cardview_shadow_start_color = 0x7f0c0017;
	}
	public static final class dimen {
		public static final int cardview_compat_inset_shadow = 0x7f080043;
		public static final int cardview_default_elevation = 0x7f080044;
		public static final int cardview_default_radius = 0x7f080045;
	}
	public static final class style {
		public static final int CardView = 0x7f0900aa;
		public static final int CardView_Dark = 0x7f0900ab;
		public static final int CardView_Light = 0x7f0900ac;
	}
	public static final class styleable {
		public static final int[] CardView = { 0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c, 0x7f01006d, 0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071, 0x7f010072, 0x7f010073 };
		public static final int CardView_cardBackgroundColor = 0;
		public static final int CardView_cardCornerRadius = 1;
		public static final int CardView_cardElevation = 2;
		public static final int CardView_cardMaxElevation = 3;
		public static final int CardView_cardPreventCornerOverlap = 5;
		public static final int CardView_cardUseCompatPadding = 4;
		public static final int CardView_contentPadding = 6;
		public static final int CardView_contentPaddingBottom = 10;
		public static final int CardView_contentPaddingLeft = 7;
		public static final int CardView_contentPaddingRight = 8;
		public static final int CardView_contentPaddingTop = 9;
	}
}
