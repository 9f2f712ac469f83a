package com.telnonix.huanghai;

public final class R {

	public static final class anim {
		public static final int telnonix___fade_in = 0x7f040000;

		public static final int telnonix___refresh_arrow_rotate_ = 0x7f040001;
	}

	public static final class attr {
		public static final int absListViewStyle = 0x7f010049;

		public static final int accessibilityFocusable = 0x7f010091;

		public static final int actionBarBackground = 0x7f010015;

		public static final int actionBarItemBackground = 0x7f010016;

		public static final int actionBarSize = 0x7f010013;

		public static final int actionBarTitleColor = 0x7f010014;

		public static final int actionSheetBackground = 0x7f010001;

		public static final int actionSheetPadding = 0x7f010009;

		public static final int actionSheetStyle = 0x7f010000;

		public static final int actionSheetTextSize = 0x7f01000c;

		public static final int addStatesFromChildren = 0x7f010099;

		public static final int alpha = 0x7f010081;

		public static final int alwaysDrawnWithCache = 0x7f010098;

		public static final int animateLayoutChanges = 0x7f010092;

		public static final int animationCache = 0x7f010096;

		public static final int cacheColorHint = 0x7f0100a2;

		public static final int cancelButtonBackground = 0x7f010002;

		public static final int cancelButtonMarginTop = 0x7f01000b;

		public static final int cancelButtonTextColor = 0x7f010007;

		public static final int centered = 0x7f010030;

		public static final int choiceMode = 0x7f0100a5;

		public static final int clickable = 0x7f010073;

		public static final int clipChildren = 0x7f010093;

		public static final int clipPadding = 0x7f01003b;

		public static final int clipToPadding = 0x7f010094;

		public static final int contentDescription = 0x7f01007e;

		public static final int dayBackground = 0x7f01001f;

		public static final int dayTextColor = 0x7f010020;

		public static final int descendantFocusability = 0x7f01009a;

		public static final int dividerColor = 0x7f01001e;

		public static final int dividerHeight = 0x7f0100a7;

		public static final int drawSelectorOnTop = 0x7f01009d;

		public static final int drawingCacheQuality = 0x7f010077;

		public static final int duplicateParentState = 0x7f010079;

		public static final int editTextBackground = 0x7f01001b;

		public static final int fadeDelay = 0x7f010047;

		public static final int fadeLength = 0x7f010048;

		public static final int fadeScrollbars = 0x7f010061;

		public static final int fades = 0x7f010046;

		public static final int fadingEdge = 0x7f01006b;

		public static final int fadingEdgeLength = 0x7f01006d;

		public static final int fastScrollAlwaysVisible = 0x7f0100a6;

		public static final int fastScrollEnabled = 0x7f0100a3;

		public static final int fillColor = 0x7f010034;

		public static final int filterTouchesWhenObscured = 0x7f010076;

		public static final int fitsSystemWindows = 0x7f01005d;

		public static final int focusable = 0x7f01005a;

		public static final int focusableInTouchMode = 0x7f01005b;

		public static final int footerColor = 0x7f01003c;

		public static final int footerDividersEnabled = 0x7f0100a9;

		public static final int footerIndicatorHeight = 0x7f01003f;

		public static final int footerIndicatorStyle = 0x7f01003e;

		public static final int footerIndicatorUnderlinePadding = 0x7f010040;

		public static final int footerLineHeight = 0x7f01003d;

		public static final int footerPadding = 0x7f010041;

		public static final int gapWidth = 0x7f01003a;

		public static final int hapticFeedbackEnabled = 0x7f01007d;

		public static final int headerDividersEnabled = 0x7f0100a8;

		public static final int headerTextColor = 0x7f010022;

		public static final int id = 0x7f01004f;

		public static final int importantForAccessibility = 0x7f010090;

		public static final int indeterminateDrawable = 0x7f01001d;

		public static final int indicator = 0x7f010010;

		public static final int indicatorBarBackground = 0x7f01000e;

		public static final int indicatorBarHeight = 0x7f01000f;

		public static final int indicatorTextAppearance = 0x7f010012;

		public static final int indicatorTextColor = 0x7f010011;

		public static final int isScrollContainer = 0x7f010060;

		public static final int keepScreenOn = 0x7f010078;

		public static final int layerType = 0x7f01008c;

		public static final int layoutAnimation = 0x7f010095;

		public static final int layoutDirection = 0x7f01008d;

		public static final int linePosition = 0x7f010042;

		public static final int lineWidth = 0x7f010039;

		public static final int listSelector = 0x7f01009c;

		public static final int listViewStyle = 0x7f01004a;

		public static final int longClickable = 0x7f010074;

		public static final int minHeight = 0x7f01007a;

		public static final int minWidth = 0x7f01007b;

		public static final int nextFocusDown = 0x7f010071;

		public static final int nextFocusForward = 0x7f010072;

		public static final int nextFocusLeft = 0x7f01006e;

		public static final int nextFocusRight = 0x7f01006f;

		public static final int nextFocusUp = 0x7f010070;

		public static final int onClick = 0x7f01007f;

		public static final int otherButtonBottomBackground = 0x7f010005;

		public static final int otherButtonMiddleBackground = 0x7f010004;

		public static final int otherButtonSingleBackground = 0x7f010006;

		public static final int otherButtonSpacing = 0x7f01000a;

		public static final int otherButtonTextColor = 0x7f010008;

		public static final int otherButtonTopBackground = 0x7f010003;

		public static final int overScrollFooter = 0x7f0100ab;

		public static final int overScrollHeader = 0x7f0100aa;

		public static final int overScrollMode = 0x7f010080;

		public static final int padding = 0x7f010053;

		public static final int paddingBottom = 0x7f010057;

		public static final int paddingEnd = 0x7f010059;

		public static final int paddingLeft = 0x7f010054;

		public static final int paddingRight = 0x7f010056;

		public static final int paddingStart = 0x7f010058;

		public static final int paddingTop = 0x7f010055;

		public static final int pageColor = 0x7f010035;

		public static final int persistentDrawingCache = 0x7f010097;

		public static final int plaColumnNumber = 0x7f01004b;

		public static final int plaColumnPaddingLeft = 0x7f01004d;

		public static final int plaColumnPaddingRight = 0x7f01004e;

		public static final int plaLandscapeColumnNumber = 0x7f01004c;

		public static final int primaryButtonBackground = 0x7f01001c;

		public static final int primarycolor = 0x7f01000d;

		public static final int radius = 0x7f010036;

		public static final int requiresFadingEdge = 0x7f01006c;

		public static final int rotation = 0x7f010086;

		public static final int rotationX = 0x7f010087;

		public static final int rotationY = 0x7f010088;

		public static final int saveEnabled = 0x7f010075;

		public static final int scaleX = 0x7f010089;

		public static final int scaleY = 0x7f01008a;

		public static final int scrollX = 0x7f010051;

		public static final int scrollY = 0x7f010052;

		public static final int scrollbarAlwaysDrawHorizontalTrack = 0x7f010069;

		public static final int scrollbarAlwaysDrawVerticalTrack = 0x7f01006a;

		public static final int scrollbarDefaultDelayBeforeFade = 0x7f010063;

		public static final int scrollbarFadeDuration = 0x7f010062;

		public static final int scrollbarSize = 0x7f010064;

		public static final int scrollbarStyle = 0x7f01005f;

		public static final int scrollbarThumbHorizontal = 0x7f010065;

		public static final int scrollbarThumbVertical = 0x7f010066;

		public static final int scrollbarTrackHorizontal = 0x7f010067;

		public static final int scrollbarTrackVertical = 0x7f010068;

		public static final int scrollbars = 0x7f01005e;

		public static final int scrollingCache = 0x7f01009f;

		public static final int selectedBold = 0x7f010043;

		public static final int selectedColor = 0x7f010031;

		public static final int smoothScrollbar = 0x7f0100a4;

		public static final int snap = 0x7f010037;

		public static final int soundEffectsEnabled = 0x7f01007c;

		public static final int splitMotionEvents = 0x7f01009b;

		public static final int stackFromBottom = 0x7f01009e;

		public static final int state_current_month = 0x7f010024;

		public static final int state_highlighted = 0x7f010029;

		public static final int state_range_first = 0x7f010026;

		public static final int state_range_last = 0x7f010028;

		public static final int state_range_middle = 0x7f010027;

		public static final int state_selectable = 0x7f010023;

		public static final int state_today = 0x7f010025;

		public static final int strokeColor = 0x7f010038;

		public static final int strokeWidth = 0x7f010032;

		public static final int tabBackground = 0x7f010018;

		public static final int tabHeight = 0x7f010017;

		public static final int tabItemBackground = 0x7f010019;

		public static final int tabItemTextColor = 0x7f01001a;

		public static final int tag = 0x7f010050;

		public static final int textAlignment = 0x7f01008f;

		public static final int textDirection = 0x7f01008e;

		public static final int textFilterEnabled = 0x7f0100a0;

		public static final int titlePadding = 0x7f010044;

		public static final int titleTextColor = 0x7f010021;

		public static final int topPadding = 0x7f010045;

		public static final int transcriptMode = 0x7f0100a1;

		public static final int transformPivotX = 0x7f010084;

		public static final int transformPivotY = 0x7f010085;

		public static final int translationX = 0x7f010082;

		public static final int translationY = 0x7f010083;

		public static final int unselectedColor = 0x7f010033;

		public static final int verticalScrollbarPosition = 0x7f01008b;

		public static final int visibility = 0x7f01005c;

		public static final int vpiCirclePageIndicatorStyle = 0x7f01002a;

		public static final int vpiIconPageIndicatorStyle = 0x7f01002b;

		public static final int vpiLinePageIndicatorStyle = 0x7f01002c;

		public static final int vpiTabPageIndicatorStyle = 0x7f01002e;

		public static final int vpiTitlePageIndicatorStyle = 0x7f01002d;

		public static final int vpiUnderlinePageIndicatorStyle = 0x7f01002f;
	}

	public static final class bool {
		public static final int default_circle_indicator_centered = 0x7f0a0000;

		public static final int default_circle_indicator_snap = 0x7f0a0001;

		public static final int default_line_indicator_centered = 0x7f0a0002;

		public static final int default_title_indicator_selected_bold = 0x7f0a0003;

		public static final int default_underline_indicator_fades = 0x7f0a0004;
	}

	public static final class color {
		public static final int aliceblue = 0x7f07002c;

		public static final int antiquewhite = 0x7f070022;

		public static final int aqua = 0x7f070083;

		public static final int aquamarine = 0x7f070064;

		public static final int azure = 0x7f07002a;

		public static final int bbutton_danger = 0x7f07009a;

		public static final int bbutton_danger_disabled = 0x7f07009e;

		public static final int bbutton_danger_disabled_edge = 0x7f07009f;

		public static final int bbutton_danger_edge = 0x7f07009b;

		public static final int bbutton_danger_pressed = 0x7f07009c;

		public static final int bbutton_danger_pressed_edge = 0x7f07009d;

		public static final int bbutton_default = 0x7f0700b2;

		public static final int bbutton_default_disabled = 0x7f0700b6;

		public static final int bbutton_default_disabled_edge = 0x7f0700b7;

		public static final int bbutton_default_edge = 0x7f0700b3;

		public static final int bbutton_default_pressed = 0x7f0700b4;

		public static final int bbutton_default_pressed_edge = 0x7f0700b5;

		public static final int bbutton_info = 0x7f0700ac;

		public static final int bbutton_info_disabled = 0x7f0700b0;

		public static final int bbutton_info_disabled_edge = 0x7f0700b1;

		public static final int bbutton_info_edge = 0x7f0700ad;

		public static final int bbutton_info_pressed = 0x7f0700ae;

		public static final int bbutton_info_pressed_edge = 0x7f0700af;

		public static final int bbutton_primary = 0x7f070094;

		public static final int bbutton_primary_disabled = 0x7f070098;

		public static final int bbutton_primary_disabled_edge = 0x7f070099;

		public static final int bbutton_primary_edge = 0x7f070095;

		public static final int bbutton_primary_pressed = 0x7f070096;

		public static final int bbutton_primary_pressed_edge = 0x7f070097;

		public static final int bbutton_success = 0x7f0700a0;

		public static final int bbutton_success_disabled = 0x7f0700a4;

		public static final int bbutton_success_disabled_edge = 0x7f0700a5;

		public static final int bbutton_success_edge = 0x7f0700a1;

		public static final int bbutton_success_pressed = 0x7f0700a2;

		public static final int bbutton_success_pressed_edge = 0x7f0700a3;

		public static final int bbutton_warning = 0x7f0700a6;

		public static final int bbutton_warning_disabled = 0x7f0700aa;

		public static final int bbutton_warning_disabled_edge = 0x7f0700ab;

		public static final int bbutton_warning_edge = 0x7f0700a7;

		public static final int bbutton_warning_pressed = 0x7f0700a8;

		public static final int bbutton_warning_pressed_edge = 0x7f0700a9;

		public static final int beige = 0x7f070027;

		public static final int bisque = 0x7f07000d;

		public static final int black = 0x7f070092;

		public static final int blanchedalmond = 0x7f07000b;

		public static final int blue = 0x7f07008e;

		public static final int blueviolet = 0x7f07005b;

		public static final int brown = 0x7f070050;

		public static final int burlywood = 0x7f070034;

		public static final int cadetblue = 0x7f070072;

		public static final int calendar_active_month_bg = 0x7f0700be;

		public static final int calendar_bg = 0x7f0700bf;

		public static final int calendar_divider = 0x7f0700c0;

		public static final int calendar_highlighted_day_bg = 0x7f0700c3;

		public static final int calendar_inactive_month_bg = 0x7f0700c1;

		public static final int calendar_selected_day_bg = 0x7f0700c2;

		public static final int calendar_selected_range_bg = 0x7f0700c4;

		public static final int calendar_text_active = 0x7f0700c6;

		public static final int calendar_text_inactive = 0x7f0700c5;

		public static final int calendar_text_selected = 0x7f0700c7;

		public static final int calendar_text_selector = 0x7f0700da;

		public static final int calendar_text_unselectable = 0x7f0700c8;

		public static final int chartreuse = 0x7f070065;

		public static final int chocolate = 0x7f070040;

		public static final int coral = 0x7f070017;

		public static final int cornflowerblue = 0x7f070071;

		public static final int cornsilk = 0x7f070007;

		public static final int crimson = 0x7f070037;

		public static final int cyan = 0x7f070084;

		public static final int danger = 0x7f0700bd;

		public static final int darkblue = 0x7f070090;

		public static final int darkcyan = 0x7f07008a;

		public static final int darkgoldenrod = 0x7f070048;

		public static final int darkgray = 0x7f07004e;

		public static final int darkgreen = 0x7f07008d;

		public static final int darkgrey = 0x7f07004f;

		public static final int darkkhaki = 0x7f070045;

		public static final int darkmagenta = 0x7f070059;

		public static final int darkolivegreen = 0x7f070073;

		public static final int darkorange = 0x7f070016;

		public static final int darkorchid = 0x7f070052;

		public static final int darkred = 0x7f07005a;

		public static final int darksalmon = 0x7f070031;

		public static final int darkseagreen = 0x7f070057;

		public static final int darkslateblue = 0x7f070076;

		public static final int darkslategray = 0x7f07007c;

		public static final int darkslategrey = 0x7f07007d;

		public static final int darkturquoise = 0x7f070088;

		public static final int darkviolet = 0x7f070054;

		public static final int deeppink = 0x7f07001b;

		public static final int deepskyblue = 0x7f070089;

		public static final int default_circle_indicator_fill_color = 0x7f0700d1;

		public static final int default_circle_indicator_page_color = 0x7f0700d2;

		public static final int default_circle_indicator_stroke_color = 0x7f0700d3;

		public static final int default_line_indicator_selected_color = 0x7f0700d4;

		public static final int default_line_indicator_unselected_color = 0x7f0700d5;

		public static final int default_title_indicator_footer_color = 0x7f0700d6;

		public static final int default_title_indicator_selected_color = 0x7f0700d7;

		public static final int default_title_indicator_text_color = 0x7f0700d8;

		public static final int default_underline_indicator_selected_color = 0x7f0700d9;

		public static final int dimgray = 0x7f07006e;

		public static final int dimgrey = 0x7f07006f;

		public static final int dodgerblue = 0x7f070081;

		public static final int firebrick = 0x7f070049;

		public static final int floralwhite = 0x7f070005;

		public static final int forestgreen = 0x7f07007f;

		public static final int fuchsia = 0x7f07001c;

		public static final int gainsboro = 0x7f070036;

		public static final int ghostwhite = 0x7f070024;

		public static final int gold = 0x7f070011;

		public static final int goldenrod = 0x7f070039;

		public static final int gray = 0x7f07005e;

		public static final int green = 0x7f07008c;

		public static final int greenyellow = 0x7f07004d;

		public static final int grey = 0x7f070060;

		public static final int honeydew = 0x7f07002b;

		public static final int hotpink = 0x7f070018;

		public static final int indianred = 0x7f070042;

		public static final int indigo = 0x7f070074;

		public static final int itextcolor = 0x7f0700bc;

		public static final int ivory = 0x7f070001;

		public static final int khaki = 0x7f07002d;

		public static final int lavender = 0x7f070032;

		public static final int lavenderblush = 0x7f070009;

		public static final int lawngreen = 0x7f070066;

		public static final int lemonchiffon = 0x7f070006;

		public static final int lightcoral = 0x7f07002e;

		public static final int lightcyan = 0x7f070033;

		public static final int lightgoldenrodyellow = 0x7f070020;

		public static final int lightgray = 0x7f07003c;

		public static final int lightgreen = 0x7f070056;

		public static final int lightgrey = 0x7f07003e;

		public static final int lightpink = 0x7f070013;

		public static final int lightsalmon = 0x7f070015;

		public static final int lightseagreen = 0x7f070080;

		public static final int lightskyblue = 0x7f07005c;

		public static final int lightslategray = 0x7f070068;

		public static final int lightslategrey = 0x7f070069;

		public static final int lightsteelblue = 0x7f07004b;

		public static final int lightyellow = 0x7f070002;

		public static final int lime = 0x7f070086;

		public static final int limegreen = 0x7f07007b;

		public static final int linen = 0x7f070021;

		public static final int magenta = 0x7f07001d;

		public static final int maroon = 0x7f070063;

		public static final int mediumaquamarine = 0x7f070070;

		public static final int mediumblue = 0x7f07008f;

		public static final int mediumorchid = 0x7f070047;

		public static final int mediumpurple = 0x7f070055;

		public static final int mediumseagreen = 0x7f07007a;

		public static final int mediumslateblue = 0x7f070067;

		public static final int mediumspringgreen = 0x7f070087;

		public static final int mediumturquoise = 0x7f070075;

		public static final int mediumvioletred = 0x7f070043;

		public static final int menugray = 0x7f07003d;

		public static final int midnightblue = 0x7f070082;

		public static final int mintcream = 0x7f070025;

		public static final int mistyrose = 0x7f07000c;

		public static final int moccasin = 0x7f07000e;

		public static final int navajowhite = 0x7f07000f;

		public static final int navy = 0x7f070091;

		public static final int oldlace = 0x7f07001f;

		public static final int olive = 0x7f070061;

		public static final int olivedrab = 0x7f07006c;

		public static final int orange = 0x7f070014;

		public static final int orangered = 0x7f07001a;

		public static final int orchid = 0x7f07003a;

		public static final int palegoldenrod = 0x7f07002f;

		public static final int palegreen = 0x7f070053;

		public static final int paleturquoise = 0x7f07004c;

		public static final int palevioletred = 0x7f070038;

		public static final int papayawhip = 0x7f07000a;

		public static final int peachpuff = 0x7f070010;

		public static final int peru = 0x7f070041;

		public static final int pink = 0x7f070012;

		public static final int plum = 0x7f070035;

		public static final int powderblue = 0x7f07004a;

		public static final int primary = 0x7f0700b9;

		public static final int primarydark = 0x7f0700ba;

		public static final int purple = 0x7f070062;

		public static final int red = 0x7f07001e;

		public static final int rosybrown = 0x7f070046;

		public static final int royalblue = 0x7f070078;

		public static final int saddlebrown = 0x7f070058;

		public static final int salmon = 0x7f070023;

		public static final int sandybrown = 0x7f070029;

		public static final int seagreen = 0x7f07007e;

		public static final int seashell = 0x7f070008;

		public static final int sienna = 0x7f070051;

		public static final int silver = 0x7f070044;

		public static final int skyblue = 0x7f07005d;

		public static final int slateblue = 0x7f07006d;

		public static final int slategray = 0x7f07006a;

		public static final int slategrey = 0x7f07006b;

		public static final int snow = 0x7f070004;

		public static final int springgreen = 0x7f070085;

		public static final int steelblue = 0x7f070077;

		public static final int tan = 0x7f07003f;

		public static final int teal = 0x7f07008b;

		public static final int textgray = 0x7f07005f;

		public static final int thirdprimary = 0x7f0700bb;

		public static final int thistle = 0x7f07003b;

		public static final int tomato = 0x7f070019;

		public static final int transparent = 0x7f070093;

		public static final int turquoise = 0x7f070079;

		public static final int violet = 0x7f070030;

		public static final int vpi__background_holo_dark = 0x7f0700c9;

		public static final int vpi__background_holo_light = 0x7f0700ca;

		public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0700cd;

		public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0700ce;

		public static final int vpi__bright_foreground_holo_dark = 0x7f0700cb;

		public static final int vpi__bright_foreground_holo_light = 0x7f0700cc;

		public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0700cf;

		public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0700d0;

		public static final int wheat = 0x7f070028;

		public static final int white = 0x7f070000;

		public static final int whitesmoke = 0x7f070026;

		public static final int window_bg = 0x7f0700b8;

		public static final int yellow = 0x7f070003;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f080012;

		public static final int activity_vertical_margin = 0x7f080013;

		public static final int calendar_day_headers_paddingbottom = 0x7f080000;

		public static final int calendar_month_title_bottommargin = 0x7f080002;

		public static final int calendar_month_topmargin = 0x7f080001;

		public static final int calendar_text_medium = 0x7f080003;

		public static final int calendar_text_small = 0x7f080004;

		public static final int default_circle_indicator_radius = 0x7f080005;

		public static final int default_circle_indicator_stroke_width = 0x7f080006;

		public static final int default_line_indicator_gap_width = 0x7f080008;

		public static final int default_line_indicator_line_width = 0x7f080007;

		public static final int default_line_indicator_stroke_width = 0x7f080009;

		public static final int default_title_indicator_clip_padding = 0x7f08000a;

		public static final int default_title_indicator_footer_indicator_height = 0x7f08000c;

		public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f08000d;

		public static final int default_title_indicator_footer_line_height = 0x7f08000b;

		public static final int default_title_indicator_footer_padding = 0x7f08000e;

		public static final int default_title_indicator_text_size = 0x7f08000f;

		public static final int default_title_indicator_title_padding = 0x7f080010;

		public static final int default_title_indicator_top_padding = 0x7f080011;
	}

	public static final class drawable {
		public static final int about = 0x7f020000;

		public static final int actionbar_bachground = 0x7f020001;

		public static final int actionsheet_bottom_normal = 0x7f020002;

		public static final int actionsheet_bottom_pressed = 0x7f020003;

		public static final int actionsheet_middle_normal = 0x7f020004;

		public static final int actionsheet_middle_pressed = 0x7f020005;

		public static final int actionsheet_single_normal = 0x7f020006;

		public static final int actionsheet_single_pressed = 0x7f020007;

		public static final int actionsheet_top_normal = 0x7f020008;

		public static final int actionsheet_top_pressed = 0x7f020009;

		public static final int app_pref_bg = 0x7f02000a;

		public static final int as_bg_ios6 = 0x7f02000b;

		public static final int as_cancel_bt_bg = 0x7f02000c;

		public static final int as_other_bt_bg = 0x7f02000d;

		public static final int auth_follow_bg = 0x7f02000e;

		public static final int auth_follow_cb_chd = 0x7f02000f;

		public static final int auth_follow_cb_unc = 0x7f020010;

		public static final int auth_title_back = 0x7f020011;

		public static final int btn_back_nor = 0x7f020012;

		public static final int btn_back_pre = 0x7f020013;

		public static final int btn_blue_sel = 0x7f020014;

		public static final int btn_cancel_back = 0x7f020015;

		public static final int btn_default_sel = 0x7f020016;

		public static final int btn_font_sel = 0x7f020017;

		public static final int btn_primary_sel = 0x7f020018;

		public static final int btn_red_sel = 0x7f020019;

		public static final int btn_share_sel = 0x7f02001a;

		public static final int btn_small_bg = 0x7f02001b;

		public static final int btn_small_bg_pressed = 0x7f02001c;

		public static final int btn_store_sel = 0x7f02001d;

		public static final int c1_shape = 0x7f02001e;

		public static final int c2_shape = 0x7f02001f;

		public static final int c3_shape = 0x7f020020;

		public static final int c4_shape = 0x7f020021;

		public static final int c5_shape = 0x7f020022;

		public static final int c6_shape = 0x7f020023;

		public static final int c7_shape = 0x7f020024;

		public static final int c8_shape = 0x7f020025;

		public static final int calendar_bg_selector = 0x7f020026;

		public static final int check_box = 0x7f020027;

		public static final int check_update = 0x7f020028;

		public static final int checkbox_sel = 0x7f020029;

		public static final int circle = 0x7f02002a;

		public static final int clear_image = 0x7f02002b;

		public static final int clickable_background_sel = 0x7f02002c;

		public static final int edit_text = 0x7f02002d;

		public static final int edittext_back = 0x7f02002e;

		public static final int edittext_border_sel = 0x7f02002f;

		public static final int edittext_danger_sel = 0x7f020030;

		public static final int edittext_sel = 0x7f020031;

		public static final int emotions_detail_describe_bg = 0x7f020032;

		public static final int empty_photo = 0x7f020033;

		public static final int gerenzhongxin = 0x7f020034;

		public static final int gradient_shape = 0x7f020035;

		public static final int gray_area = 0x7f020036;

		public static final int gray_border = 0x7f020037;

		public static final int gray_border_bottom = 0x7f020038;

		public static final int gray_border_top = 0x7f020039;

		public static final int gray_point = 0x7f02003a;

		public static final int haoping = 0x7f02003b;

		public static final int ic_launcher = 0x7f02003c;

		public static final int icon_1 = 0x7f02003d;

		public static final int icon_10 = 0x7f02003e;

		public static final int icon_11 = 0x7f02003f;

		public static final int icon_12 = 0x7f020040;

		public static final int icon_13 = 0x7f020041;

		public static final int icon_14 = 0x7f020042;

		public static final int icon_15 = 0x7f020043;

		public static final int icon_16 = 0x7f020044;

		public static final int icon_17 = 0x7f020045;

		public static final int icon_2 = 0x7f020046;

		public static final int icon_3 = 0x7f020047;

		public static final int icon_31 = 0x7f020048;

		public static final int icon_32 = 0x7f020049;

		public static final int icon_33 = 0x7f02004a;

		public static final int icon_34 = 0x7f02004b;

		public static final int icon_35 = 0x7f02004c;

		public static final int icon_36 = 0x7f02004d;

		public static final int icon_37 = 0x7f02004e;

		public static final int icon_38 = 0x7f02004f;

		public static final int icon_4 = 0x7f020050;

		public static final int icon_5 = 0x7f020051;

		public static final int icon_6 = 0x7f020052;

		public static final int icon_7 = 0x7f020053;

		public static final int icon_8 = 0x7f020054;

		public static final int icon_9 = 0x7f020055;

		public static final int icon_add = 0x7f020056;

		public static final int icon_add_image = 0x7f020057;

		public static final int icon_baidu_share = 0x7f020058;

		public static final int icon_delete = 0x7f020059;

		public static final int icon_down = 0x7f02005a;

		public static final int icon_font = 0x7f02005b;

		public static final int icon_font_checked = 0x7f02005c;

		public static final int icon_info = 0x7f02005d;

		public static final int icon_left = 0x7f02005e;

		public static final int icon_loc = 0x7f02005f;

		public static final int icon_mana = 0x7f020060;

		public static final int icon_msg = 0x7f020061;

		public static final int icon_my = 0x7f020062;

		public static final int icon_popover_arrow_down = 0x7f020063;

		public static final int icon_popover_arrow_left = 0x7f020064;

		public static final int icon_popover_arrow_right = 0x7f020065;

		public static final int icon_popover_arrow_up = 0x7f020066;

		public static final int icon_sc = 0x7f020067;

		public static final int icon_search = 0x7f020068;

		public static final int icon_set = 0x7f020069;

		public static final int icon_share = 0x7f02006a;

		public static final int icon_share_checked = 0x7f02006b;

		public static final int icon_share_qq = 0x7f02006c;

		public static final int icon_share_qzone = 0x7f02006d;

		public static final int icon_share_sina_weibo = 0x7f02006e;

		public static final int icon_share_wechat = 0x7f02006f;

		public static final int icon_ssdt = 0x7f020070;

		public static final int icon_store = 0x7f020071;

		public static final int icon_store_checked = 0x7f020072;

		public static final int icon_tel = 0x7f020073;

		public static final int icon_zoom_1 = 0x7f020074;

		public static final int icon_zoom_2 = 0x7f020075;

		public static final int imenu_1 = 0x7f020076;

		public static final int imenu_10 = 0x7f020077;

		public static final int imenu_10_c = 0x7f020078;

		public static final int imenu_11 = 0x7f020079;

		public static final int imenu_11_c = 0x7f02007a;

		public static final int imenu_12 = 0x7f02007b;

		public static final int imenu_12_c = 0x7f02007c;

		public static final int imenu_13 = 0x7f02007d;

		public static final int imenu_13_c = 0x7f02007e;

		public static final int imenu_14 = 0x7f02007f;

		public static final int imenu_14_c = 0x7f020080;

		public static final int imenu_15 = 0x7f020081;

		public static final int imenu_15_c = 0x7f020082;

		public static final int imenu_16 = 0x7f020083;

		public static final int imenu_16_c = 0x7f020084;

		public static final int imenu_17 = 0x7f020085;

		public static final int imenu_17_c = 0x7f020086;

		public static final int imenu_1_c = 0x7f020087;

		public static final int imenu_2 = 0x7f020088;

		public static final int imenu_2_c = 0x7f020089;

		public static final int imenu_3 = 0x7f02008a;

		public static final int imenu_3_c = 0x7f02008b;

		public static final int imenu_4 = 0x7f02008c;

		public static final int imenu_4_c = 0x7f02008d;

		public static final int imenu_5 = 0x7f02008e;

		public static final int imenu_5_c = 0x7f02008f;

		public static final int imenu_6 = 0x7f020090;

		public static final int imenu_6_c = 0x7f020091;

		public static final int imenu_7 = 0x7f020092;

		public static final int imenu_7_c = 0x7f020093;

		public static final int imenu_8 = 0x7f020094;

		public static final int imenu_8_c = 0x7f020095;

		public static final int imenu_9 = 0x7f020096;

		public static final int imenu_9_c = 0x7f020097;

		public static final int img_cancel = 0x7f020098;

		public static final int iocn_check = 0x7f020099;

		public static final int jfbjs = 0x7f02009a;

		public static final int jiandutousu = 0x7f02009b;

		public static final int jingjifazhan = 0x7f02009c;

		public static final int lightgray_4api8 = 0x7f02009d;

		public static final int list_icon = 0x7f02009e;

		public static final int listview_styel = 0x7f02009f;

		public static final int liuyanban = 0x7f0200a0;

		public static final int login_default = 0x7f0200a1;

		public static final int login_password = 0x7f0200a2;

		public static final int login_username = 0x7f0200a3;

		public static final int logo_1 = 0x7f0200a4;

		public static final int logo_douban = 0x7f0200a5;

		public static final int logo_dropbox = 0x7f0200a6;

		public static final int logo_email = 0x7f0200a7;

		public static final int logo_evernote = 0x7f0200a8;

		public static final int logo_facebook = 0x7f0200a9;

		public static final int logo_flickr = 0x7f0200aa;

		public static final int logo_foursquare = 0x7f0200ab;

		public static final int logo_googleplus = 0x7f0200ac;

		public static final int logo_instagram = 0x7f0200ad;

		public static final int logo_kaixin = 0x7f0200ae;

		public static final int logo_laiwang = 0x7f0200af;

		public static final int logo_line = 0x7f0200b0;

		public static final int logo_linkedin = 0x7f0200b1;

		public static final int logo_mingdao = 0x7f0200b2;

		public static final int logo_neteasemicroblog = 0x7f0200b3;

		public static final int logo_pinterest = 0x7f0200b4;

		public static final int logo_qq = 0x7f0200b5;

		public static final int logo_qzone = 0x7f0200b6;

		public static final int logo_renren = 0x7f0200b7;

		public static final int logo_shortmessage = 0x7f0200b8;

		public static final int logo_sinaweibo = 0x7f0200b9;

		public static final int logo_sohumicroblog = 0x7f0200ba;

		public static final int logo_sohusuishenkan = 0x7f0200bb;

		public static final int logo_tencentweibo = 0x7f0200bc;

		public static final int logo_tumblr = 0x7f0200bd;

		public static final int logo_twitter = 0x7f0200be;

		public static final int logo_vkontakte = 0x7f0200bf;

		public static final int logo_wechat = 0x7f0200c0;

		public static final int logo_wechatfavorite = 0x7f0200c1;

		public static final int logo_wechatmoments = 0x7f0200c2;

		public static final int logo_yixin = 0x7f0200c3;

		public static final int logo_yixinmoments = 0x7f0200c4;

		public static final int logo_youdao = 0x7f0200c5;

		public static final int map_poi = 0x7f0200c6;

		public static final int menu_bg_blue = 0x7f0200c7;

		public static final int menu_bg_cheng = 0x7f0200c8;

		public static final int menu_bg_green = 0x7f0200c9;

		public static final int menu_bg_huang = 0x7f0200ca;

		public static final int menu_bg_lan1 = 0x7f0200cb;

		public static final int menu_bg_qing = 0x7f0200cc;

		public static final int menu_bg_red = 0x7f0200cd;

		public static final int menu_bg_zi = 0x7f0200ce;

		public static final int menzaihuanghai = 0x7f0200cf;

		public static final int news_item_bg = 0x7f0200d0;

		public static final int pin = 0x7f0200d1;

		public static final int primary_line = 0x7f0200d2;

		public static final int primary_line_indicator_sel = 0x7f0200d3;

		public static final int primary_progress_horizontal = 0x7f0200d4;

		public static final int push_button = 0x7f0200d5;

		public static final int qingninjiandu = 0x7f0200d6;

		public static final int radio_box = 0x7f0200d7;

		public static final int radio_sel = 0x7f0200d8;

		public static final int rczhp = 0x7f0200d9;

		public static final int refresh_arrow = 0x7f0200da;

		public static final int share_vp_back = 0x7f0200db;

		public static final int shequbang = 0x7f0200dc;

		public static final int shequzixun = 0x7f0200dd;

		public static final int shezhi = 0x7f0200de;

		public static final int slt_as_ios7_cancel_bt = 0x7f0200df;

		public static final int slt_as_ios7_other_bt_bottom = 0x7f0200e0;

		public static final int slt_as_ios7_other_bt_middle = 0x7f0200e1;

		public static final int slt_as_ios7_other_bt_single = 0x7f0200e2;

		public static final int slt_as_ios7_other_bt_top = 0x7f0200e3;

		public static final int ssdk_auth_title_back = 0x7f0200e4;

		public static final int ssdk_back_arr = 0x7f0200e5;

		public static final int ssdk_logo = 0x7f0200e6;

		public static final int ssdk_oks_yaoyiyao = 0x7f0200e7;

		public static final int ssdk_title_div = 0x7f0200e8;

		public static final int star_img1 = 0x7f0200e9;

		public static final int star_img2 = 0x7f0200ea;

		public static final int star_img4 = 0x7f0200eb;

		public static final int tab_text_color_sel = 0x7f0200ec;

		public static final int text_setting = 0x7f0200ed;

		public static final int title_back = 0x7f0200ee;

		public static final int title_shadow = 0x7f0200ef;

		public static final int tuangou_card = 0x7f0200f0;

		public static final int tuijian = 0x7f0200f1;

		public static final int user_fankui = 0x7f0200f2;

		public static final int view = 0x7f0200f3;

		public static final int weininfuwu = 0x7f0200f4;

		public static final int welcome = 0x7f0200f5;

		public static final int welcome_background = 0x7f0200f6;

		public static final int wenjuandiaocha = 0x7f0200f7;

		public static final int white_point = 0x7f0200f8;

		public static final int xiaoquwuye = 0x7f0200f9;

		public static final int zcwj = 0x7f0200fa;

		public static final int zsyz = 0x7f0200fb;
	}

	public static final class id {
		public static final int Button1 = 0x7f060091;

		public static final int Button10 = 0x7f06009a;

		public static final int Button2 = 0x7f060092;

		public static final int Button3 = 0x7f060093;

		public static final int Button4 = 0x7f060094;

		public static final int Button5 = 0x7f060095;

		public static final int Button6 = 0x7f060096;

		public static final int Button7 = 0x7f060097;

		public static final int Button8 = 0x7f060098;

		public static final int Button9 = 0x7f060099;

		public static final int _tabs_ = 0x7f0600ba;

		public static final int about = 0x7f06007c;

		public static final int aboutLayout = 0x7f06007b;

		public static final int action_bar_container = 0x7f060047;

		public static final int afterDescendants = 0x7f06002e;

		public static final int alert_actionbar = 0x7f0600af;

		public static final int alert_content = 0x7f0600ae;

		public static final int alert_title = 0x7f0600ad;

		public static final int all = 0x7f06002c;

		public static final int allQuit = 0x7f0600e4;

		public static final int always = 0x7f060014;

		public static final int alwaysScroll = 0x7f060032;

		public static final int animation = 0x7f06002a;

		public static final int anyRtl = 0x7f060021;

		public static final int auto = 0x7f060011;

		public static final int baiduBtn = 0x7f0600e0;

		public static final int baiduInfoBtn = 0x7f0600e3;

		public static final int baiduQuitBtn = 0x7f0600e1;

		public static final int baiduStatusBtn = 0x7f0600e2;

		public static final int baidu_login = 0x7f06005d;

		public static final int beforeDescendants = 0x7f06002d;

		public static final int blocksDescendants = 0x7f06002f;

		public static final int bottom = 0x7f060005;

		public static final int button1 = 0x7f06003c;

		public static final int button10 = 0x7f060038;

		public static final int button11 = 0x7f060039;

		public static final int button2 = 0x7f06003d;

		public static final int button3 = 0x7f06003e;

		public static final int button4 = 0x7f06003f;

		public static final int button5 = 0x7f060041;

		public static final int button6 = 0x7f060042;

		public static final int button7 = 0x7f060043;

		public static final int button8 = 0x7f060044;

		public static final int button9 = 0x7f060037;

		public static final int calendar_grid = 0x7f0600c5;

		public static final int center = 0x7f060025;

		public static final int checkBox1 = 0x7f060058;

		public static final int check_update = 0x7f06007a;

		public static final int clearLayout = 0x7f060073;

		public static final int clear_image = 0x7f060074;

		public static final int community_resource = 0x7f06004a;

		public static final int confirm_pass = 0x7f06008a;

		public static final int content = 0x7f060064;

		public static final int contenttextview = 0x7f06009c;

		public static final int defaultPosition = 0x7f060017;

		public static final int delete_btn = 0x7f0600c4;

		public static final int deletebutton = 0x7f060065;

		public static final int disabled = 0x7f060030;

		public static final int drawer = 0x7f060061;

		public static final int drawer_layout = 0x7f06005e;

		public static final int editText1 = 0x7f06003a;

		public static final int editText2 = 0x7f060066;

		public static final int editText3 = 0x7f06008b;

		public static final int editText4 = 0x7f060067;

		public static final int editText5 = 0x7f060068;

		public static final int editText6 = 0x7f060069;

		public static final int edittext2 = 0x7f060053;

		public static final int fenxiang = 0x7f0600a5;

		public static final int firstStrong = 0x7f060020;

		public static final int from = 0x7f0600b0;

		public static final int gallery1 = 0x7f0600bb;

		public static final int gone = 0x7f06000a;

		public static final int gravity = 0x7f060022;

		public static final int gridview = 0x7f0600a0;

		public static final int hardware = 0x7f06001b;

		public static final int head = 0x7f06009f;

		public static final int hideLinearLayout = 0x7f0600ea;

		public static final int high = 0x7f060013;

		public static final int horizontal = 0x7f06000b;

		public static final int ifContentScrolls = 0x7f060015;

		public static final int imageButton1 = 0x7f0600c1;

		public static final int imageView1 = 0x7f060052;

		public static final int imageView2 = 0x7f0600bc;

		public static final int imageView3 = 0x7f0600bd;

		public static final int imageView4 = 0x7f0600be;

		public static final int imageView5 = 0x7f0600bf;

		public static final int imageView6 = 0x7f0600c0;

		public static final int image_zoom_container = 0x7f060045;

		public static final int imageset = 0x7f06006d;

		public static final int imagetag = 0x7f060001;

		public static final int imageview = 0x7f06009b;

		public static final int inherit = 0x7f06001e;

		public static final int insideInset = 0x7f06000e;

		public static final int insideOverlay = 0x7f06000d;

		public static final int telnonix___listcontent = 0x7f0600b5;

		public static final int telnonix__content = 0x7f0600ac;

		public static final int invisible = 0x7f060009;

		public static final int jingfaban = 0x7f06008d;

		public static final int kaixinBtn = 0x7f0600d8;

		public static final int kaixinInfoBtn = 0x7f0600db;

		public static final int kaixinQuitBtn = 0x7f0600d9;

		public static final int kaixinStatusBtn = 0x7f0600da;

		public static final int layout1 = 0x7f06008f;

		public static final int layout2 = 0x7f060090;

		public static final int left = 0x7f060018;

		public static final int linearLayout = 0x7f0600c3;

		public static final int linearLayout1 = 0x7f060063;

		public static final int list = 0x7f060046;

		public static final int listView1 = 0x7f0600b6;

		public static final int locale = 0x7f06001f;

		public static final int loginbutton = 0x7f06005a;

		public static final int low = 0x7f060012;

		public static final int ltr = 0x7f06001c;

		public static final int main_tab = 0x7f0600a4;

		public static final int mapcontent = 0x7f060036;

		public static final int menu_name = 0x7f0600a3;

		public static final int moneytext = 0x7f06009e;

		public static final int multipleChoice = 0x7f060034;

		public static final int multipleChoiceModal = 0x7f060035;

		public static final int my_poi = 0x7f0600e6;

		public static final int never = 0x7f060016;

		public static final int new_pass = 0x7f060089;

		public static final int news_list = 0x7f0600a8;

		public static final int news_pic = 0x7f0600a9;

		public static final int news_time = 0x7f0600ab;

		public static final int news_title = 0x7f0600aa;

		public static final int no = 0x7f060029;

		public static final int none = 0x7f060002;

		public static final int normal = 0x7f060031;

		public static final int old_pass = 0x7f060088;

		public static final int outsideInset = 0x7f060010;

		public static final int outsideOverlay = 0x7f06000f;

		public static final int pagecontent = 0x7f06005f;

		public static final int pager = 0x7f0600b9;

		public static final int pagercontent = 0x7f0600b7;

		public static final int pagerindicator = 0x7f0600b8;

		public static final int password = 0x7f060057;

		public static final int popover_list_view = 0x7f0600a2;

		public static final int pressbutton = 0x7f060054;

		public static final int progressBar1 = 0x7f060049;

		public static final int ptr_id_header = 0x7f0600c6;

		public static final int ptr_id_image = 0x7f0600c7;

		public static final int ptr_id_last_updated = 0x7f0600cb;

		public static final int ptr_id_spinner = 0x7f0600c8;

		public static final int ptr_id_text = 0x7f0600ca;

		public static final int ptr_id_textwrapper = 0x7f0600c9;

		public static final int pushLayout = 0x7f06006b;

		public static final int push_image = 0x7f06006c;

		public static final int push_image1 = 0x7f060072;

		public static final int qq_login = 0x7f06005b;

		public static final int qqzoneBtn = 0x7f0600d4;

		public static final int qqzoneInfoBtn = 0x7f0600d7;

		public static final int qqzoneQuitBtn = 0x7f0600d5;

		public static final int qqzoneStatusBtn = 0x7f0600d6;

		public static final int radioGroup1 = 0x7f0600b1;

		public static final int realtabcontent = 0x7f060060;

		public static final int refreshable_list_arrow = 0x7f0600b4;

		public static final int refreshable_list_header = 0x7f0600b3;

		public static final int refreshable_list_text = 0x7f0600b2;

		public static final int register_button = 0x7f06006a;

		public static final int registerbutton = 0x7f060059;

		public static final int renrenBtn = 0x7f0600dc;

		public static final int renrenInfoBtn = 0x7f0600df;

		public static final int renrenQuitBtn = 0x7f0600dd;

		public static final int renrenStatusBtn = 0x7f0600de;

		public static final int right = 0x7f060019;

		public static final int rtl = 0x7f06001d;

		public static final int scrapped_view = 0x7f060007;

		public static final int scrolling = 0x7f06002b;

		public static final int servceStarLevel = 0x7f0600e9;

		public static final int servceStarLevel1 = 0x7f0600eb;

		public static final int setting_list_item_arrow = 0x7f0600c2;

		public static final int shoucang = 0x7f0600a6;

		public static final int sinaBtn = 0x7f0600cc;

		public static final int sinaInfoBtn = 0x7f0600cf;

		public static final int sinaQuitBtn = 0x7f0600cd;

		public static final int sinaStatusBtn = 0x7f0600ce;

		public static final int singleChoice = 0x7f060033;

		public static final int social_result = 0x7f0600e5;

		public static final int software = 0x7f06001a;

		public static final int tableLayout = 0x7f060062;

		public static final int tableRow1 = 0x7f06003b;

		public static final int tableRow2 = 0x7f060040;

		public static final int tableRow3 = 0x7f06007e;

		public static final int tableRow4 = 0x7f060082;

		public static final int tableRow5 = 0x7f06007f;

		public static final int tableRow6 = 0x7f060085;

		public static final int tecentBtn = 0x7f0600d0;

		public static final int tecentInfoBtn = 0x7f0600d3;

		public static final int tecentQuitBtn = 0x7f0600d1;

		public static final int tecentStatusBtn = 0x7f0600d2;

		public static final int textEnd = 0x7f060024;

		public static final int textStart = 0x7f060023;

		public static final int textView1 = 0x7f06004b;

		public static final int textView10 = 0x7f060087;

		public static final int textView11 = 0x7f06006f;

		public static final int textView12 = 0x7f060070;

		public static final int textView19 = 0x7f060080;

		public static final int textView2 = 0x7f06004c;

		public static final int textView20 = 0x7f060081;

		public static final int textView3 = 0x7f06004d;

		public static final int textView4 = 0x7f06004e;

		public static final int textView5 = 0x7f06004f;

		public static final int textView6 = 0x7f060050;

		public static final int textView7 = 0x7f060051;

		public static final int textView8 = 0x7f060083;

		public static final int textView9 = 0x7f060086;

		public static final int textsettingLayout = 0x7f060071;

		public static final int timetext = 0x7f06009d;

		public static final int title = 0x7f060048;

		public static final int top = 0x7f060006;

		public static final int triangle = 0x7f060003;

		public static final int tuijian = 0x7f060078;

		public static final int tuijianLayout = 0x7f060077;

		public static final int underline = 0x7f060004;

		public static final int user_fankui = 0x7f060076;

		public static final int user_imageset = 0x7f06006e;

		public static final int username = 0x7f060056;

		public static final int versionLayout = 0x7f060079;

		public static final int vertical = 0x7f06000c;

		public static final int view1 = 0x7f060084;

		public static final int viewEnd = 0x7f060027;

		public static final int viewStart = 0x7f060026;

		public static final int viewpager = 0x7f060055;

		public static final int visible = 0x7f060008;

		public static final int webView1 = 0x7f0600e7;

		public static final int webview = 0x7f06007d;

		public static final int weibo_login = 0x7f06005c;

		public static final int wrap_content = 0x7f060000;

		public static final int xiaoquName = 0x7f0600e8;

		public static final int xiaoqu_list = 0x7f0600a1;

		public static final int yes = 0x7f060028;

		public static final int yonghufankui = 0x7f060075;

		public static final int ziti = 0x7f0600a7;

		public static final int zhengce = 0x7f06008e;

		public static final int zixun = 0x7f06008c;
	}

	public static final class integer {
		public static final int default_circle_indicator_orientation = 0x7f0b0000;

		public static final int default_title_indicator_footer_indicator_style = 0x7f0b0001;

		public static final int default_title_indicator_line_position = 0x7f0b0002;

		public static final int default_underline_indicator_fade_delay = 0x7f0b0003;

		public static final int default_underline_indicator_fade_length = 0x7f0b0004;
	}

	public static final class layout {
		public static final int acitvity_chihewanle = 0x7f030000;

		public static final int acitvity_image_zoom = 0x7f030001;

		public static final int act_pull_to_refresh_sample = 0x7f030002;

		public static final int act_sample = 0x7f030003;

		public static final int actionbar = 0x7f030004;

		public static final int actitvity_resources = 0x7f030005;

		public static final int activity_aboutus = 0x7f030006;

		public static final int activity_forgetpassword = 0x7f030007;

		public static final int activity_guide = 0x7f030008;

		public static final int activity_login = 0x7f030009;

		public static final int activity_main = 0x7f03000a;

		public static final int activity_manageruser = 0x7f03000b;

		public static final int activity_meizaihuanghai = 0x7f03000c;

		public static final int activity_mystore = 0x7f03000d;

		public static final int activity_register = 0x7f03000e;

		public static final int activity_setting = 0x7f03000f;

		public static final int activity_shequziyuan = 0x7f030010;

		public static final int activity_tiaozao_page = 0x7f030011;

		public static final int activity_tousudetail = 0x7f030012;

		public static final int activity_updatepassword = 0x7f030013;

		public static final int activity_welcome = 0x7f030014;

		public static final int activity_yonghufankui = 0x7f030015;

		public static final int cell_aixinbang = 0x7f030016;

		public static final int cell_communityresourcesactivity = 0x7f030017;

		public static final int cell_fabujiaoyi = 0x7f030018;

		public static final int cell_jiandutousu = 0x7f030019;

		public static final int cell_lianheshangwu = 0x7f03001a;

		public static final int cell_liuyan_nt = 0x7f03001b;

		public static final int cell_liuyanban = 0x7f03001c;

		public static final int cell_main_menu = 0x7f03001d;

		public static final int cell_meizaihuanghai = 0x7f03001e;

		public static final int cell_menu = 0x7f03001f;

		public static final int cell_onlinelegaladvice = 0x7f030020;

		public static final int cell_onlinelegaladviceinsert = 0x7f030021;

		public static final int cell_onlinelegaladvicelist = 0x7f030022;

		public static final int cell_onlinelegaladvicelistdetail = 0x7f030023;

		public static final int cell_onlinelegaladviceup = 0x7f030024;

		public static final int cell_qingninjiandu = 0x7f030025;

		public static final int cell_qiyefuwu = 0x7f030026;

		public static final int cell_rencaizhaopinactivity = 0x7f030027;

		public static final int cell_rencaizhaopindetailactivity = 0x7f030028;

		public static final int cell_residentsaffairsguide = 0x7f030029;

		public static final int cell_residentsaffairsguideactivity = 0x7f03002a;

		public static final int cell_residentsaffairsguidedetailactivity = 0x7f03002b;

		public static final int cell_search = 0x7f03002c;

		public static final int cell_tiaozao = 0x7f03002d;

		public static final int cell_tiaozaoshichang = 0x7f03002e;

		public static final int cell_tongzhigonggao = 0x7f03002f;

		public static final int cell_top_news = 0x7f030030;

		public static final int cell_xiaoqupingfen = 0x7f030031;

		public static final int cell_xinxidingzhi = 0x7f030032;

		public static final int cell_zixun = 0x7f030033;

		public static final int com_popever_list = 0x7f030034;

		public static final int com_simple_adapter = 0x7f030035;

		public static final int detail_huodong = 0x7f030036;

		public static final int detail_meizaihuanghai = 0x7f030037;

		public static final int detail_shequzixun = 0x7f030038;

		public static final int detail_taozao = 0x7f030039;

		public static final int detail_youxiuqiye = 0x7f03003a;

		public static final int faqihuodong_activity = 0x7f03003b;

		public static final int guide_view01 = 0x7f03003c;

		public static final int guide_view02 = 0x7f03003d;

		public static final int guide_view04 = 0x7f03003e;

		public static final int header_webview = 0x7f03003f;

		public static final int infos_list = 0x7f030040;

		public static final int telnonix___content = 0x7f030041;

		public static final int telnonix___dialog = 0x7f030042;

		public static final int telnonix___form = 0x7f030043;

		public static final int telnonix___formcat = 0x7f030044;

		public static final int telnonix___formedit = 0x7f030045;

		public static final int telnonix___formradio = 0x7f030046;

		public static final int telnonix___list__ = 0x7f030047;

		public static final int telnonix___list_footer = 0x7f030048;

		public static final int telnonix___list_header = 0x7f030049;

		public static final int telnonix___list_page = 0x7f03004a;

		public static final int telnonix___pager = 0x7f03004b;

		public static final int telnonix___pager_indicator = 0x7f03004c;

		public static final int telnonix___progress = 0x7f03004d;

		public static final int telnonix___refreshlist_ = 0x7f03004e;

		public static final int telnonix___tabs = 0x7f03004f;

		public static final int telnonix___tabs_radio = 0x7f030050;

		public static final int telnonix__gallery = 0x7f030051;

		public static final int telnonix__imageviewer = 0x7f030052;

		public static final int jingfaban_detail = 0x7f030053;

		public static final int list_aixinbang = 0x7f030054;

		public static final int list_meizaihuanghai = 0x7f030055;

		public static final int list_tiaozao = 0x7f030056;

		public static final int list_youxiuqiye = 0x7f030057;

		public static final int list_zhaoshangyinzi = 0x7f030058;

		public static final int list_zhengcewenjian = 0x7f030059;

		public static final int liuyan_activity = 0x7f03005a;

		public static final int liuyan_list = 0x7f03005b;

		public static final int month = 0x7f03005c;

		public static final int other_auth_login = 0x7f03005d;

		public static final int page_mycenter = 0x7f03005e;

		public static final int ptr_header = 0x7f03005f;

		public static final int social_main = 0x7f030060;

		public static final int tousu_activity = 0x7f030061;

		public static final int web_content_page = 0x7f030062;

		public static final int week = 0x7f030063;

		public static final int xiaoqupingfen_list = 0x7f030064;

		public static final int zhengcewenjian_detail = 0x7f030065;
	}

	public static final class string {
		public static final int action_settings = 0x7f09004e;

		public static final int app_name = 0x7f090000;

		public static final int cancel = 0x7f09000e;

		public static final int day_name_format = 0x7f090001;

		public static final int douban = 0x7f090036;

		public static final int dropbox = 0x7f090040;

		public static final int email = 0x7f090031;

		public static final int evernote = 0x7f090038;

		public static final int facebook = 0x7f09002d;

		public static final int finish = 0x7f09000f;

		public static final int flickr = 0x7f09003e;

		public static final int foursquare = 0x7f09003b;

		public static final int google_plus_client_inavailable = 0x7f090021;

		public static final int googleplus = 0x7f09003a;

		public static final int hello_world = 0x7f09004d;

		public static final int instagram = 0x7f090042;

		public static final int instagram_client_inavailable = 0x7f090024;

		public static final int invalid_date = 0x7f090002;

		public static final int kaixin = 0x7f090030;

		public static final int line = 0x7f090046;

		public static final int line_client_inavailable = 0x7f090026;

		public static final int linkedin = 0x7f090039;

		public static final int list_friends = 0x7f090017;

		public static final int mingdao = 0x7f090045;

		public static final int mingdao_share_content = 0x7f090049;

		public static final int month_name_format = 0x7f090003;

		public static final int multi_share = 0x7f090013;

		public static final int neteasemicroblog = 0x7f090035;

		public static final int pinterest = 0x7f09003d;

		public static final int pinterest_client_inavailable = 0x7f090023;

		public static final int ptr_last_updated = 0x7f090007;

		public static final int ptr_pull_to_refresh = 0x7f090004;

		public static final int ptr_refreshing = 0x7f090006;

		public static final int ptr_release_to_refresh = 0x7f090005;

		public static final int pull_to_refresh = 0x7f090019;

		public static final int qq = 0x7f09003c;

		public static final int qq_client_inavailable = 0x7f090022;

		public static final int qzone = 0x7f090029;

		public static final int refreshing = 0x7f09001b;

		public static final int release_to_refresh = 0x7f09001a;

		public static final int renren = 0x7f09002f;

		public static final int select_one_plat_at_least = 0x7f090016;

		public static final int shake2share = 0x7f09001c;

		public static final int share = 0x7f090012;

		public static final int share_canceled = 0x7f090015;

		public static final int share_completed = 0x7f090014;

		public static final int share_failed = 0x7f090018;

		public static final int share_to = 0x7f090011;

		public static final int share_to_mingdao = 0x7f09004a;

		public static final int share_to_qq = 0x7f090048;

		public static final int share_to_qzone = 0x7f090047;

		public static final int share_to_qzone_default = 0x7f09004b;

		public static final int sharing = 0x7f090010;

		public static final int shortmessage = 0x7f090032;

		public static final int sinaweibo = 0x7f090027;

		public static final int sohumicroblog = 0x7f090033;

		public static final int sohusuishenkan = 0x7f090034;

		public static final int tencentweibo = 0x7f090028;

		public static final int tumblr = 0x7f09003f;

		public static final int twitter = 0x7f09002e;

		public static final int use_login_button = 0x7f09004c;

		public static final int vkontakte = 0x7f090041;

		public static final int website = 0x7f09001e;

		public static final int wechat = 0x7f09002a;

		public static final int wechat_client_inavailable = 0x7f090020;

		public static final int wechatfavorite = 0x7f09002c;

		public static final int wechatmoments = 0x7f09002b;

		public static final int weibo_oauth_regiseter = 0x7f09001d;

		public static final int weibo_upload_content = 0x7f09001f;

		public static final int xlistview_footer_hint_normal = 0x7f09000c;

		public static final int xlistview_footer_hint_ready = 0x7f09000d;

		public static final int xlistview_header_hint_loading = 0x7f09000a;

		public static final int xlistview_header_hint_normal = 0x7f090008;

		public static final int xlistview_header_hint_ready = 0x7f090009;

		public static final int xlistview_header_last_time = 0x7f09000b;

		public static final int yixin = 0x7f090043;

		public static final int yixin_client_inavailable = 0x7f090025;

		public static final int yixinmoments = 0x7f090044;

		public static final int youdao = 0x7f090037;
	}

	public static final class style {
		public static final int ActionSheetStyleIOS6 = 0x7f050000;

		public static final int ActionSheetStyleIOS7 = 0x7f050001;

		public static final int AppBaseTheme = 0x7f050002;

		public static final int CalendarCell = 0x7f05000d;

		public static final int CalendarCell_CalendarDate = 0x7f05000f;

		public static final int CalendarCell_DayHeader = 0x7f05000e;

		public static final int CalendarTitle = 0x7f05000c;

		public static final int HuangHaiTheme = 0x7f05001c;

		public static final int HuangHaiTheme_Dark = 0x7f05001d;

		public static final int TelnonixTheme = 0x7f050003;

		public static final int TextAppearance_TabPageIndicator = 0x7f050013;

		public static final int Theme_PageIndicatorDefaults = 0x7f050010;

		public static final int Widget = 0x7f050011;

		public static final int Widget_IconPageIndicator = 0x7f050014;

		public static final int Widget_Telnonix_Button = 0x7f050005;

		public static final int Widget_Telnonix_Button_Primary = 0x7f050006;

		public static final int Widget_Telnonix_CheckBox = 0x7f050009;

		public static final int Widget_Telnonix_EditText = 0x7f050004;

		public static final int Widget_Telnonix_ImageButton = 0x7f050007;

		public static final int Widget_Telnonix_ListView = 0x7f050008;

		public static final int Widget_Telnonix_Progress_Horizontal = 0x7f05000b;

		public static final int Widget_Telnonix_RadioButton = 0x7f05000a;

		public static final int Widget_TabPageIndicator = 0x7f050012;

		public static final int ptr_arrow = 0x7f050017;

		public static final int ptr_header = 0x7f050016;

		public static final int ptr_headerContainer = 0x7f050015;

		public static final int ptr_last_updated = 0x7f05001b;

		public static final int ptr_spinner = 0x7f050018;

		public static final int ptr_text = 0x7f05001a;

		public static final int ptr_textwrapper = 0x7f050019;

		public static final int shequdetail_bottom = 0x7f05001e;
	}

	public static final class styleable {
		/** Attributes that can be used with a AbsListView. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#cacheColorHint com.telnonix.huanghai:cacheColorHint}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#choiceMode com.telnonix.huanghai:choiceMode}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#drawSelectorOnTop com.telnonix.huanghai:drawSelectorOnTop}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#fastScrollAlwaysVisible com.telnonix.huanghai:fastScrollAlwaysVisible}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#fastScrollEnabled com.telnonix.huanghai:fastScrollEnabled}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#listSelector com.telnonix.huanghai:listSelector}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollingCache com.telnonix.huanghai:scrollingCache}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#smoothScrollbar com.telnonix.huanghai:smoothScrollbar}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#stackFromBottom com.telnonix.huanghai:stackFromBottom}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#textFilterEnabled com.telnonix.huanghai:textFilterEnabled}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#transcriptMode com.telnonix.huanghai:transcriptMode}</code></td><td></td></tr>
		 * </table>
		 * @see #AbsListView_cacheColorHint
		 * @see #AbsListView_choiceMode
		 * @see #AbsListView_drawSelectorOnTop
		 * @see #AbsListView_fastScrollAlwaysVisible
		 * @see #AbsListView_fastScrollEnabled
		 * @see #AbsListView_listSelector
		 * @see #AbsListView_scrollingCache
		 * @see #AbsListView_smoothScrollbar
		 * @see #AbsListView_stackFromBottom
		 * @see #AbsListView_textFilterEnabled
		 * @see #AbsListView_transcriptMode
		 */
		public static final int[] AbsListView = {0x7f01009c, 0x7f01009d, 0x7f01009e, 0x7f01009f, 0x7f0100a0, 0x7f0100a1,
				0x7f0100a2, 0x7f0100a3, 0x7f0100a4, 0x7f0100a5, 0x7f0100a6};

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#cacheColorHint}</code>
		 * attribute's value can be found in the {@link #AbsListView} array.
		 * @attr name com.telnonix.huanghai:cacheColorHint
		 */
		public static final int AbsListView_cacheColorHint = 6;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#choiceMode}</code>
		 * attribute's value can be found in the {@link #AbsListView} array.
		 * @attr name com.telnonix.huanghai:choiceMode
		 */
		public static final int AbsListView_choiceMode = 9;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#drawSelectorOnTop}</code>
		 * attribute's value can be found in the {@link #AbsListView} array.
		 * @attr name com.telnonix.huanghai:drawSelectorOnTop
		 */
		public static final int AbsListView_drawSelectorOnTop = 1;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#fastScrollAlwaysVisible}</code>
		 * attribute's value can be found in the {@link #AbsListView} array.
		 * @attr name com.telnonix.huanghai:fastScrollAlwaysVisible
		 */
		public static final int AbsListView_fastScrollAlwaysVisible = 10;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#fastScrollEnabled}</code>
		 * attribute's value can be found in the {@link #AbsListView} array.
		 * @attr name com.telnonix.huanghai:fastScrollEnabled
		 */
		public static final int AbsListView_fastScrollEnabled = 7;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#listSelector}</code>
		 * attribute's value can be found in the {@link #AbsListView} array.
		 * @attr name com.telnonix.huanghai:listSelector
		 */
		public static final int AbsListView_listSelector = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollingCache}</code>
		 * attribute's value can be found in the {@link #AbsListView} array.
		 * @attr name com.telnonix.huanghai:scrollingCache
		 */
		public static final int AbsListView_scrollingCache = 3;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#smoothScrollbar}</code>
		 * attribute's value can be found in the {@link #AbsListView} array.
		 * @attr name com.telnonix.huanghai:smoothScrollbar
		 */
		public static final int AbsListView_smoothScrollbar = 8;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#stackFromBottom}</code>
		 * attribute's value can be found in the {@link #AbsListView} array.
		 * @attr name com.telnonix.huanghai:stackFromBottom
		 */
		public static final int AbsListView_stackFromBottom = 2;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#textFilterEnabled}</code>
		 * attribute's value can be found in the {@link #AbsListView} array.
		 * @attr name com.telnonix.huanghai:textFilterEnabled
		 */
		public static final int AbsListView_textFilterEnabled = 4;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#transcriptMode}</code>
		 * attribute's value can be found in the {@link #AbsListView} array.
		 * @attr name com.telnonix.huanghai:transcriptMode
		 */
		public static final int AbsListView_transcriptMode = 5;

		/** Attributes that can be used with a ActionSheet. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#actionSheetBackground com.telnonix.huanghai:actionSheetBackground}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#actionSheetPadding com.telnonix.huanghai:actionSheetPadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#actionSheetTextSize com.telnonix.huanghai:actionSheetTextSize}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#cancelButtonBackground com.telnonix.huanghai:cancelButtonBackground}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#cancelButtonMarginTop com.telnonix.huanghai:cancelButtonMarginTop}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#cancelButtonTextColor com.telnonix.huanghai:cancelButtonTextColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#otherButtonBottomBackground com.telnonix.huanghai:otherButtonBottomBackground}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#otherButtonMiddleBackground com.telnonix.huanghai:otherButtonMiddleBackground}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#otherButtonSingleBackground com.telnonix.huanghai:otherButtonSingleBackground}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#otherButtonSpacing com.telnonix.huanghai:otherButtonSpacing}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#otherButtonTextColor com.telnonix.huanghai:otherButtonTextColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#otherButtonTopBackground com.telnonix.huanghai:otherButtonTopBackground}</code></td><td></td></tr>
		 * </table>
		 * @see #ActionSheet_actionSheetBackground
		 * @see #ActionSheet_actionSheetPadding
		 * @see #ActionSheet_actionSheetTextSize
		 * @see #ActionSheet_cancelButtonBackground
		 * @see #ActionSheet_cancelButtonMarginTop
		 * @see #ActionSheet_cancelButtonTextColor
		 * @see #ActionSheet_otherButtonBottomBackground
		 * @see #ActionSheet_otherButtonMiddleBackground
		 * @see #ActionSheet_otherButtonSingleBackground
		 * @see #ActionSheet_otherButtonSpacing
		 * @see #ActionSheet_otherButtonTextColor
		 * @see #ActionSheet_otherButtonTopBackground
		 */
		public static final int[] ActionSheet = {0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
				0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c};

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#actionSheetBackground}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:actionSheetBackground
		 */
		public static final int ActionSheet_actionSheetBackground = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#actionSheetPadding}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:actionSheetPadding
		 */
		public static final int ActionSheet_actionSheetPadding = 8;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#actionSheetTextSize}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:actionSheetTextSize
		 */
		public static final int ActionSheet_actionSheetTextSize = 11;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#cancelButtonBackground}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:cancelButtonBackground
		 */
		public static final int ActionSheet_cancelButtonBackground = 1;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#cancelButtonMarginTop}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:cancelButtonMarginTop
		 */
		public static final int ActionSheet_cancelButtonMarginTop = 10;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#cancelButtonTextColor}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:cancelButtonTextColor
		 */
		public static final int ActionSheet_cancelButtonTextColor = 6;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#otherButtonBottomBackground}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:otherButtonBottomBackground
		 */
		public static final int ActionSheet_otherButtonBottomBackground = 4;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#otherButtonMiddleBackground}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:otherButtonMiddleBackground
		 */
		public static final int ActionSheet_otherButtonMiddleBackground = 3;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#otherButtonSingleBackground}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:otherButtonSingleBackground
		 */
		public static final int ActionSheet_otherButtonSingleBackground = 5;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#otherButtonSpacing}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:otherButtonSpacing
		 */
		public static final int ActionSheet_otherButtonSpacing = 9;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#otherButtonTextColor}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:otherButtonTextColor
		 */
		public static final int ActionSheet_otherButtonTextColor = 7;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#otherButtonTopBackground}</code>
		 * attribute's value can be found in the {@link #ActionSheet} array.
		 * @attr name com.telnonix.huanghai:otherButtonTopBackground
		 */
		public static final int ActionSheet_otherButtonTopBackground = 2;

		/** Attributes that can be used with a ActionSheets. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#actionSheetStyle com.telnonix.huanghai:actionSheetStyle}</code></td><td></td></tr>
		 * </table>
		 * @see #ActionSheets_actionSheetStyle
		 */
		public static final int[] ActionSheets = {0x7f010000};

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#actionSheetStyle}</code>
		 * attribute's value can be found in the {@link #ActionSheets} array.
		 * @attr name com.telnonix.huanghai:actionSheetStyle
		 */
		public static final int ActionSheets_actionSheetStyle = 0;

		/** Attributes that can be used with a CalendarPickerView. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link android.R.attr#background android:background}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#dayBackground com.telnonix.huanghai:dayBackground}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#dayTextColor com.telnonix.huanghai:dayTextColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#dividerColor com.telnonix.huanghai:dividerColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#headerTextColor com.telnonix.huanghai:headerTextColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#titleTextColor com.telnonix.huanghai:titleTextColor}</code></td><td></td></tr>
		 * </table>
		 * @see #CalendarPickerView_android_background
		 * @see #CalendarPickerView_dayBackground
		 * @see #CalendarPickerView_dayTextColor
		 * @see #CalendarPickerView_dividerColor
		 * @see #CalendarPickerView_headerTextColor
		 * @see #CalendarPickerView_titleTextColor
		 */
		public static final int[] CalendarPickerView = {0x010100d4, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
				0x7f010022};

		/** <p>This symbol is the offset where the {@link android.R.attr#background}
		 * attribute's value can be found in the {@link #CalendarPickerView} array.
		 * @attr name android:background
		 */
		public static final int CalendarPickerView_android_background = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#dayBackground}</code>
		 * attribute's value can be found in the {@link #CalendarPickerView} array.
		 * @attr name com.telnonix.huanghai:dayBackground
		 */
		public static final int CalendarPickerView_dayBackground = 2;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#dayTextColor}</code>
		 * attribute's value can be found in the {@link #CalendarPickerView} array.
		 * @attr name com.telnonix.huanghai:dayTextColor
		 */
		public static final int CalendarPickerView_dayTextColor = 3;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#dividerColor}</code>
		 * attribute's value can be found in the {@link #CalendarPickerView} array.
		 * @attr name com.telnonix.huanghai:dividerColor
		 */
		public static final int CalendarPickerView_dividerColor = 1;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#headerTextColor}</code>
		 * attribute's value can be found in the {@link #CalendarPickerView} array.
		 * @attr name com.telnonix.huanghai:headerTextColor
		 */
		public static final int CalendarPickerView_headerTextColor = 5;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#titleTextColor}</code>
		 * attribute's value can be found in the {@link #CalendarPickerView} array.
		 * @attr name com.telnonix.huanghai:titleTextColor
		 */
		public static final int CalendarPickerView_titleTextColor = 4;

		/** Attributes that can be used with a CirclePageIndicator. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link android.R.attr#background android:background}</code></td><td></td></tr>
		 * <tr><td><code>{@link android.R.attr#orientation android:orientation}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#centered com.telnonix.huanghai:centered}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#fillColor com.telnonix.huanghai:fillColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#pageColor com.telnonix.huanghai:pageColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#radius com.telnonix.huanghai:radius}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#snap com.telnonix.huanghai:snap}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#strokeColor com.telnonix.huanghai:strokeColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#strokeWidth com.telnonix.huanghai:strokeWidth}</code></td><td></td></tr>
		 * </table>
		 * @see #CirclePageIndicator_android_background
		 * @see #CirclePageIndicator_android_orientation
		 * @see #CirclePageIndicator_centered
		 * @see #CirclePageIndicator_fillColor
		 * @see #CirclePageIndicator_pageColor
		 * @see #CirclePageIndicator_radius
		 * @see #CirclePageIndicator_snap
		 * @see #CirclePageIndicator_strokeColor
		 * @see #CirclePageIndicator_strokeWidth
		 */
		public static final int[] CirclePageIndicator = {0x010100c4, 0x010100d4, 0x7f010030, 0x7f010032, 0x7f010034,
				0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038};

		/** <p>This symbol is the offset where the {@link android.R.attr#background}
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * @attr name android:background
		 */
		public static final int CirclePageIndicator_android_background = 1;

		/** <p>This symbol is the offset where the {@link android.R.attr#orientation}
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * @attr name android:orientation
		 */
		public static final int CirclePageIndicator_android_orientation = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#centered}</code>
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * @attr name com.telnonix.huanghai:centered
		 */
		public static final int CirclePageIndicator_centered = 2;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#fillColor}</code>
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * @attr name com.telnonix.huanghai:fillColor
		 */
		public static final int CirclePageIndicator_fillColor = 4;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#pageColor}</code>
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * @attr name com.telnonix.huanghai:pageColor
		 */
		public static final int CirclePageIndicator_pageColor = 5;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#radius}</code>
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * @attr name com.telnonix.huanghai:radius
		 */
		public static final int CirclePageIndicator_radius = 6;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#snap}</code>
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * @attr name com.telnonix.huanghai:snap
		 */
		public static final int CirclePageIndicator_snap = 7;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#strokeColor}</code>
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * @attr name com.telnonix.huanghai:strokeColor
		 */
		public static final int CirclePageIndicator_strokeColor = 8;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#strokeWidth}</code>
		 * attribute's value can be found in the {@link #CirclePageIndicator} array.
		 * @attr name com.telnonix.huanghai:strokeWidth
		 */
		public static final int CirclePageIndicator_strokeWidth = 3;

		/** Attributes that can be used with a LinePageIndicator. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link android.R.attr#background android:background}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#centered com.telnonix.huanghai:centered}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#gapWidth com.telnonix.huanghai:gapWidth}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#lineWidth com.telnonix.huanghai:lineWidth}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#selectedColor com.telnonix.huanghai:selectedColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#strokeWidth com.telnonix.huanghai:strokeWidth}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#unselectedColor com.telnonix.huanghai:unselectedColor}</code></td><td></td></tr>
		 * </table>
		 * @see #LinePageIndicator_android_background
		 * @see #LinePageIndicator_centered
		 * @see #LinePageIndicator_gapWidth
		 * @see #LinePageIndicator_lineWidth
		 * @see #LinePageIndicator_selectedColor
		 * @see #LinePageIndicator_strokeWidth
		 * @see #LinePageIndicator_unselectedColor
		 */
		public static final int[] LinePageIndicator = {0x010100d4, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033,
				0x7f010039, 0x7f01003a};

		/** <p>This symbol is the offset where the {@link android.R.attr#background}
		 * attribute's value can be found in the {@link #LinePageIndicator} array.
		 * @attr name android:background
		 */
		public static final int LinePageIndicator_android_background = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#centered}</code>
		 * attribute's value can be found in the {@link #LinePageIndicator} array.
		 * @attr name com.telnonix.huanghai:centered
		 */
		public static final int LinePageIndicator_centered = 1;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#gapWidth}</code>
		 * attribute's value can be found in the {@link #LinePageIndicator} array.
		 * @attr name com.telnonix.huanghai:gapWidth
		 */
		public static final int LinePageIndicator_gapWidth = 6;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#lineWidth}</code>
		 * attribute's value can be found in the {@link #LinePageIndicator} array.
		 * @attr name com.telnonix.huanghai:lineWidth
		 */
		public static final int LinePageIndicator_lineWidth = 5;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#selectedColor}</code>
		 * attribute's value can be found in the {@link #LinePageIndicator} array.
		 * @attr name com.telnonix.huanghai:selectedColor
		 */
		public static final int LinePageIndicator_selectedColor = 2;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#strokeWidth}</code>
		 * attribute's value can be found in the {@link #LinePageIndicator} array.
		 * @attr name com.telnonix.huanghai:strokeWidth
		 */
		public static final int LinePageIndicator_strokeWidth = 3;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#unselectedColor}</code>
		 * attribute's value can be found in the {@link #LinePageIndicator} array.
		 * @attr name com.telnonix.huanghai:unselectedColor
		 */
		public static final int LinePageIndicator_unselectedColor = 4;

		/** Attributes that can be used with a ListView. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#dividerHeight com.telnonix.huanghai:dividerHeight}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#footerDividersEnabled com.telnonix.huanghai:footerDividersEnabled}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#headerDividersEnabled com.telnonix.huanghai:headerDividersEnabled}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#overScrollFooter com.telnonix.huanghai:overScrollFooter}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#overScrollHeader com.telnonix.huanghai:overScrollHeader}</code></td><td></td></tr>
		 * </table>
		 * @see #ListView_dividerHeight
		 * @see #ListView_footerDividersEnabled
		 * @see #ListView_headerDividersEnabled
		 * @see #ListView_overScrollFooter
		 * @see #ListView_overScrollHeader
		 */
		public static final int[] ListView = {0x7f0100a7, 0x7f0100a8, 0x7f0100a9, 0x7f0100aa, 0x7f0100ab};

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#dividerHeight}</code>
		 * attribute's value can be found in the {@link #ListView} array.
		 * @attr name com.telnonix.huanghai:dividerHeight
		 */
		public static final int ListView_dividerHeight = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#footerDividersEnabled}</code>
		 * attribute's value can be found in the {@link #ListView} array.
		 * @attr name com.telnonix.huanghai:footerDividersEnabled
		 */
		public static final int ListView_footerDividersEnabled = 2;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#headerDividersEnabled}</code>
		 * attribute's value can be found in the {@link #ListView} array.
		 * @attr name com.telnonix.huanghai:headerDividersEnabled
		 */
		public static final int ListView_headerDividersEnabled = 1;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#overScrollFooter}</code>
		 * attribute's value can be found in the {@link #ListView} array.
		 * @attr name com.telnonix.huanghai:overScrollFooter
		 */
		public static final int ListView_overScrollFooter = 4;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#overScrollHeader}</code>
		 * attribute's value can be found in the {@link #ListView} array.
		 * @attr name com.telnonix.huanghai:overScrollHeader
		 */
		public static final int ListView_overScrollHeader = 3;

		/** Attributes that can be used with a PinterestLikeAdapterView. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#plaColumnNumber com.telnonix.huanghai:plaColumnNumber}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#plaLandscapeColumnNumber com.telnonix.huanghai:plaLandscapeColumnNumber}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#plaColumnPaddingLeft com.telnonix.huanghai:plaColumnPaddingLeft}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#plaColumnPaddingRight com.telnonix.huanghai:plaColumnPaddingRight}</code></td><td></td></tr>
		 * </table>
		 * @see #PinterestLikeAdapterView_plaColumnNumber
		 * @see #PinterestLikeAdapterView_plaColumnPaddingLeft
		 * @see #PinterestLikeAdapterView_plaColumnPaddingRight
		 * @see #PinterestLikeAdapterView_plaLandscapeColumnNumber
		 */
		public static final int[] PinterestLikeAdapterView = {0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e};

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#plaColumnNumber}</code>
		 * attribute's value can be found in the {@link #PinterestLikeAdapterView} array.
		 * @attr name com.telnonix.huanghai:plaColumnNumber
		 */
		public static final int PinterestLikeAdapterView_plaColumnNumber = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#plaColumnPaddingLeft}</code>
		 * attribute's value can be found in the {@link #PinterestLikeAdapterView} array.
		 * @attr name com.telnonix.huanghai:plaColumnPaddingLeft
		 */
		public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#plaColumnPaddingRight}</code>
		 * attribute's value can be found in the {@link #PinterestLikeAdapterView} array.
		 * @attr name com.telnonix.huanghai:plaColumnPaddingRight
		 */
		public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#plaLandscapeColumnNumber}</code>
		 * attribute's value can be found in the {@link #PinterestLikeAdapterView} array.
		 * @attr name com.telnonix.huanghai:plaLandscapeColumnNumber
		 */
		public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;

		/** Attributes that can be used with a TitlePageIndicator. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link android.R.attr#textSize android:textSize}</code></td><td></td></tr>
		 * <tr><td><code>{@link android.R.attr#textColor android:textColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link android.R.attr#background android:background}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#selectedColor com.telnonix.huanghai:selectedColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#clipPadding com.telnonix.huanghai:clipPadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#footerColor com.telnonix.huanghai:footerColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#footerLineHeight com.telnonix.huanghai:footerLineHeight}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#footerIndicatorStyle com.telnonix.huanghai:footerIndicatorStyle}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#footerIndicatorHeight com.telnonix.huanghai:footerIndicatorHeight}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#footerIndicatorUnderlinePadding com.telnonix.huanghai:footerIndicatorUnderlinePadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#footerPadding com.telnonix.huanghai:footerPadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#linePosition com.telnonix.huanghai:linePosition}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#selectedBold com.telnonix.huanghai:selectedBold}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#titlePadding com.telnonix.huanghai:titlePadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#topPadding com.telnonix.huanghai:topPadding}</code></td><td></td></tr>
		 * </table>
		 * @see #TitlePageIndicator_android_background
		 * @see #TitlePageIndicator_android_textColor
		 * @see #TitlePageIndicator_android_textSize
		 * @see #TitlePageIndicator_clipPadding
		 * @see #TitlePageIndicator_footerColor
		 * @see #TitlePageIndicator_footerIndicatorHeight
		 * @see #TitlePageIndicator_footerIndicatorStyle
		 * @see #TitlePageIndicator_footerIndicatorUnderlinePadding
		 * @see #TitlePageIndicator_footerLineHeight
		 * @see #TitlePageIndicator_footerPadding
		 * @see #TitlePageIndicator_linePosition
		 * @see #TitlePageIndicator_selectedBold
		 * @see #TitlePageIndicator_selectedColor
		 * @see #TitlePageIndicator_titlePadding
		 * @see #TitlePageIndicator_topPadding
		 */
		public static final int[] TitlePageIndicator = {0x01010095, 0x01010098, 0x010100d4, 0x7f010031, 0x7f01003b,
				0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043,
				0x7f010044, 0x7f010045};

		/** <p>This symbol is the offset where the {@link android.R.attr#background}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name android:background
		 */
		public static final int TitlePageIndicator_android_background = 2;

		/** <p>This symbol is the offset where the {@link android.R.attr#textColor}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name android:textColor
		 */
		public static final int TitlePageIndicator_android_textColor = 1;

		/** <p>This symbol is the offset where the {@link android.R.attr#textSize}
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name android:textSize
		 */
		public static final int TitlePageIndicator_android_textSize = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#clipPadding}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:clipPadding
		 */
		public static final int TitlePageIndicator_clipPadding = 4;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#footerColor}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:footerColor
		 */
		public static final int TitlePageIndicator_footerColor = 5;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#footerIndicatorHeight}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:footerIndicatorHeight
		 */
		public static final int TitlePageIndicator_footerIndicatorHeight = 8;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#footerIndicatorStyle}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:footerIndicatorStyle
		 */
		public static final int TitlePageIndicator_footerIndicatorStyle = 7;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#footerIndicatorUnderlinePadding}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:footerIndicatorUnderlinePadding
		 */
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#footerLineHeight}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:footerLineHeight
		 */
		public static final int TitlePageIndicator_footerLineHeight = 6;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#footerPadding}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:footerPadding
		 */
		public static final int TitlePageIndicator_footerPadding = 10;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#linePosition}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:linePosition
		 */
		public static final int TitlePageIndicator_linePosition = 11;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#selectedBold}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:selectedBold
		 */
		public static final int TitlePageIndicator_selectedBold = 12;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#selectedColor}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:selectedColor
		 */
		public static final int TitlePageIndicator_selectedColor = 3;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#titlePadding}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:titlePadding
		 */
		public static final int TitlePageIndicator_titlePadding = 13;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#topPadding}</code>
		 * attribute's value can be found in the {@link #TitlePageIndicator} array.
		 * @attr name com.telnonix.huanghai:topPadding
		 */
		public static final int TitlePageIndicator_topPadding = 14;

		/** Attributes that can be used with a UnderlinePageIndicator. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link android.R.attr#background android:background}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#selectedColor com.telnonix.huanghai:selectedColor}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#fades com.telnonix.huanghai:fades}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#fadeDelay com.telnonix.huanghai:fadeDelay}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#fadeLength com.telnonix.huanghai:fadeLength}</code></td><td></td></tr>
		 * </table>
		 * @see #UnderlinePageIndicator_android_background
		 * @see #UnderlinePageIndicator_fadeDelay
		 * @see #UnderlinePageIndicator_fadeLength
		 * @see #UnderlinePageIndicator_fades
		 * @see #UnderlinePageIndicator_selectedColor
		 */
		public static final int[] UnderlinePageIndicator = {0x010100d4, 0x7f010031, 0x7f010046, 0x7f010047, 0x7f010048};

		/** <p>This symbol is the offset where the {@link android.R.attr#background}
		 * attribute's value can be found in the {@link #UnderlinePageIndicator} array.
		 * @attr name android:background
		 */
		public static final int UnderlinePageIndicator_android_background = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#fadeDelay}</code>
		 * attribute's value can be found in the {@link #UnderlinePageIndicator} array.
		 * @attr name com.telnonix.huanghai:fadeDelay
		 */
		public static final int UnderlinePageIndicator_fadeDelay = 3;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#fadeLength}</code>
		 * attribute's value can be found in the {@link #UnderlinePageIndicator} array.
		 * @attr name com.telnonix.huanghai:fadeLength
		 */
		public static final int UnderlinePageIndicator_fadeLength = 4;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#fades}</code>
		 * attribute's value can be found in the {@link #UnderlinePageIndicator} array.
		 * @attr name com.telnonix.huanghai:fades
		 */
		public static final int UnderlinePageIndicator_fades = 2;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#selectedColor}</code>
		 * attribute's value can be found in the {@link #UnderlinePageIndicator} array.
		 * @attr name com.telnonix.huanghai:selectedColor
		 */
		public static final int UnderlinePageIndicator_selectedColor = 1;

		/** Attributes that can be used with a ViewGroup. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#addStatesFromChildren com.telnonix.huanghai:addStatesFromChildren}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#alwaysDrawnWithCache com.telnonix.huanghai:alwaysDrawnWithCache}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#animateLayoutChanges com.telnonix.huanghai:animateLayoutChanges}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#animationCache com.telnonix.huanghai:animationCache}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#clipChildren com.telnonix.huanghai:clipChildren}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#clipToPadding com.telnonix.huanghai:clipToPadding}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#descendantFocusability com.telnonix.huanghai:descendantFocusability}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#layoutAnimation com.telnonix.huanghai:layoutAnimation}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#persistentDrawingCache com.telnonix.huanghai:persistentDrawingCache}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#splitMotionEvents com.telnonix.huanghai:splitMotionEvents}</code></td><td></td></tr>
		 * </table>
		 * @see #ViewGroup_addStatesFromChildren
		 * @see #ViewGroup_alwaysDrawnWithCache
		 * @see #ViewGroup_animateLayoutChanges
		 * @see #ViewGroup_animationCache
		 * @see #ViewGroup_clipChildren
		 * @see #ViewGroup_clipToPadding
		 * @see #ViewGroup_descendantFocusability
		 * @see #ViewGroup_layoutAnimation
		 * @see #ViewGroup_persistentDrawingCache
		 * @see #ViewGroup_splitMotionEvents
		 */
		public static final int[] ViewGroup = {0x7f010092, 0x7f010093, 0x7f010094, 0x7f010095, 0x7f010096, 0x7f010097,
				0x7f010098, 0x7f010099, 0x7f01009a, 0x7f01009b};

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#addStatesFromChildren}</code>
		 * attribute's value can be found in the {@link #ViewGroup} array.
		 * @attr name com.telnonix.huanghai:addStatesFromChildren
		 */
		public static final int ViewGroup_addStatesFromChildren = 7;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#alwaysDrawnWithCache}</code>
		 * attribute's value can be found in the {@link #ViewGroup} array.
		 * @attr name com.telnonix.huanghai:alwaysDrawnWithCache
		 */
		public static final int ViewGroup_alwaysDrawnWithCache = 6;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#animateLayoutChanges}</code>
		 * attribute's value can be found in the {@link #ViewGroup} array.
		 * @attr name com.telnonix.huanghai:animateLayoutChanges
		 */
		public static final int ViewGroup_animateLayoutChanges = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#animationCache}</code>
		 * attribute's value can be found in the {@link #ViewGroup} array.
		 * @attr name com.telnonix.huanghai:animationCache
		 */
		public static final int ViewGroup_animationCache = 4;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#clipChildren}</code>
		 * attribute's value can be found in the {@link #ViewGroup} array.
		 * @attr name com.telnonix.huanghai:clipChildren
		 */
		public static final int ViewGroup_clipChildren = 1;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#clipToPadding}</code>
		 * attribute's value can be found in the {@link #ViewGroup} array.
		 * @attr name com.telnonix.huanghai:clipToPadding
		 */
		public static final int ViewGroup_clipToPadding = 2;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#descendantFocusability}</code>
		 * attribute's value can be found in the {@link #ViewGroup} array.
		 * @attr name com.telnonix.huanghai:descendantFocusability
		 */
		public static final int ViewGroup_descendantFocusability = 8;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#layoutAnimation}</code>
		 * attribute's value can be found in the {@link #ViewGroup} array.
		 * @attr name com.telnonix.huanghai:layoutAnimation
		 */
		public static final int ViewGroup_layoutAnimation = 3;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#persistentDrawingCache}</code>
		 * attribute's value can be found in the {@link #ViewGroup} array.
		 * @attr name com.telnonix.huanghai:persistentDrawingCache
		 */
		public static final int ViewGroup_persistentDrawingCache = 5;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#splitMotionEvents}</code>
		 * attribute's value can be found in the {@link #ViewGroup} array.
		 * @attr name com.telnonix.huanghai:splitMotionEvents
		 */
		public static final int ViewGroup_splitMotionEvents = 9;

		/** Attributes that can be used with a ViewPagerIndicator. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#vpiCirclePageIndicatorStyle com.telnonix.huanghai:vpiCirclePageIndicatorStyle}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#vpiIconPageIndicatorStyle com.telnonix.huanghai:vpiIconPageIndicatorStyle}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#vpiLinePageIndicatorStyle com.telnonix.huanghai:vpiLinePageIndicatorStyle}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#vpiTabPageIndicatorStyle com.telnonix.huanghai:vpiTabPageIndicatorStyle}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#vpiTitlePageIndicatorStyle com.telnonix.huanghai:vpiTitlePageIndicatorStyle}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#vpiUnderlinePageIndicatorStyle com.telnonix.huanghai:vpiUnderlinePageIndicatorStyle}</code></td><td></td></tr>
		 * </table>
		 * @see #ViewPagerIndicator_vpiCirclePageIndicatorStyle
		 * @see #ViewPagerIndicator_vpiIconPageIndicatorStyle
		 * @see #ViewPagerIndicator_vpiLinePageIndicatorStyle
		 * @see #ViewPagerIndicator_vpiTabPageIndicatorStyle
		 * @see #ViewPagerIndicator_vpiTitlePageIndicatorStyle
		 * @see #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle
		 */
		public static final int[] ViewPagerIndicator = {0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e,
				0x7f01002f};

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#vpiCirclePageIndicatorStyle}</code>
		 * attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * @attr name com.telnonix.huanghai:vpiCirclePageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#vpiIconPageIndicatorStyle}</code>
		 * attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * @attr name com.telnonix.huanghai:vpiIconPageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#vpiLinePageIndicatorStyle}</code>
		 * attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * @attr name com.telnonix.huanghai:vpiLinePageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#vpiTabPageIndicatorStyle}</code>
		 * attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * @attr name com.telnonix.huanghai:vpiTabPageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#vpiTitlePageIndicatorStyle}</code>
		 * attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * @attr name com.telnonix.huanghai:vpiTitlePageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#vpiUnderlinePageIndicatorStyle}</code>
		 * attribute's value can be found in the {@link #ViewPagerIndicator} array.
		 * @attr name com.telnonix.huanghai:vpiUnderlinePageIndicatorStyle
		 */
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;

		/** Attributes that can be used with a View. <p>Includes the following attributes:</p> <table> <colgroup align="left" /> <colgroup align="left" /> <tr><th>Attribute</th><th>Description</th></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#accessibilityFocusable com.telnonix.huanghai:accessibilityFocusable}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#alpha com.telnonix.huanghai:alpha}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#clickable com.telnonix.huanghai:clickable}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#contentDescription com.telnonix.huanghai:contentDescription}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#drawingCacheQuality com.telnonix.huanghai:drawingCacheQuality}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#duplicateParentState com.telnonix.huanghai:duplicateParentState}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#fadeScrollbars com.telnonix.huanghai:fadeScrollbars}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#fadingEdge com.telnonix.huanghai:fadingEdge}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#fadingEdgeLength com.telnonix.huanghai:fadingEdgeLength}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#filterTouchesWhenObscured com.telnonix.huanghai:filterTouchesWhenObscured}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#fitsSystemWindows com.telnonix.huanghai:fitsSystemWindows}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#focusable com.telnonix.huanghai:focusable}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#focusableInTouchMode com.telnonix.huanghai:focusableInTouchMode}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#hapticFeedbackEnabled com.telnonix.huanghai:hapticFeedbackEnabled}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#importantForAccessibility com.telnonix.huanghai:importantForAccessibility}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#isScrollContainer com.telnonix.huanghai:isScrollContainer}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#keepScreenOn com.telnonix.huanghai:keepScreenOn}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#layerType com.telnonix.huanghai:layerType}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#layoutDirection com.telnonix.huanghai:layoutDirection}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#longClickable com.telnonix.huanghai:longClickable}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#minHeight com.telnonix.huanghai:minHeight}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#minWidth com.telnonix.huanghai:minWidth}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#nextFocusDown com.telnonix.huanghai:nextFocusDown}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#nextFocusForward com.telnonix.huanghai:nextFocusForward}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#nextFocusLeft com.telnonix.huanghai:nextFocusLeft}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#nextFocusRight com.telnonix.huanghai:nextFocusRight}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#nextFocusUp com.telnonix.huanghai:nextFocusUp}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#onClick com.telnonix.huanghai:onClick}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#overScrollMode com.telnonix.huanghai:overScrollMode}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#padding com.telnonix.huanghai:padding}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#paddingBottom com.telnonix.huanghai:paddingBottom}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#paddingEnd com.telnonix.huanghai:paddingEnd}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#paddingLeft com.telnonix.huanghai:paddingLeft}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#paddingRight com.telnonix.huanghai:paddingRight}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#paddingStart com.telnonix.huanghai:paddingStart}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#paddingTop com.telnonix.huanghai:paddingTop}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#requiresFadingEdge com.telnonix.huanghai:requiresFadingEdge}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#rotation com.telnonix.huanghai:rotation}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#rotationX com.telnonix.huanghai:rotationX}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#rotationY com.telnonix.huanghai:rotationY}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#saveEnabled com.telnonix.huanghai:saveEnabled}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scaleX com.telnonix.huanghai:scaleX}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scaleY com.telnonix.huanghai:scaleY}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollX com.telnonix.huanghai:scrollX}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollY com.telnonix.huanghai:scrollY}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollbarAlwaysDrawHorizontalTrack com.telnonix.huanghai:scrollbarAlwaysDrawHorizontalTrack}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollbarAlwaysDrawVerticalTrack com.telnonix.huanghai:scrollbarAlwaysDrawVerticalTrack}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollbarDefaultDelayBeforeFade com.telnonix.huanghai:scrollbarDefaultDelayBeforeFade}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollbarFadeDuration com.telnonix.huanghai:scrollbarFadeDuration}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollbarSize com.telnonix.huanghai:scrollbarSize}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollbarStyle com.telnonix.huanghai:scrollbarStyle}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollbarThumbHorizontal com.telnonix.huanghai:scrollbarThumbHorizontal}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollbarThumbVertical com.telnonix.huanghai:scrollbarThumbVertical}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollbarTrackHorizontal com.telnonix.huanghai:scrollbarTrackHorizontal}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollbarTrackVertical com.telnonix.huanghai:scrollbarTrackVertical}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#scrollbars com.telnonix.huanghai:scrollbars}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#soundEffectsEnabled com.telnonix.huanghai:soundEffectsEnabled}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#tag com.telnonix.huanghai:tag}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#textAlignment com.telnonix.huanghai:textAlignment}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#textDirection com.telnonix.huanghai:textDirection}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#transformPivotX com.telnonix.huanghai:transformPivotX}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#transformPivotY com.telnonix.huanghai:transformPivotY}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#translationX com.telnonix.huanghai:translationX}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#translationY com.telnonix.huanghai:translationY}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#verticalScrollbarPosition com.telnonix.huanghai:verticalScrollbarPosition}</code></td><td></td></tr>
		 * <tr><td><code>{@link com.telnonix.huanghai.R.attr#visibility com.telnonix.huanghai:visibility}</code></td><td></td></tr>
		 * </table>
		 * @see #View_accessibilityFocusable
		 * @see #View_alpha
		 * @see #View_clickable
		 * @see #View_contentDescription
		 * @see #View_drawingCacheQuality
		 * @see #View_duplicateParentState
		 * @see #View_fadeScrollbars
		 * @see #View_fadingEdge
		 * @see #View_fadingEdgeLength
		 * @see #View_filterTouchesWhenObscured
		 * @see #View_fitsSystemWindows
		 * @see #View_focusable
		 * @see #View_focusableInTouchMode
		 * @see #View_hapticFeedbackEnabled
		 * @see #View_id
		 * @see #View_importantForAccessibility
		 * @see #View_isScrollContainer
		 * @see #View_keepScreenOn
		 * @see #View_layerType
		 * @see #View_layoutDirection
		 * @see #View_longClickable
		 * @see #View_minHeight
		 * @see #View_minWidth
		 * @see #View_nextFocusDown
		 * @see #View_nextFocusForward
		 * @see #View_nextFocusLeft
		 * @see #View_nextFocusRight
		 * @see #View_nextFocusUp
		 * @see #View_onClick
		 * @see #View_overScrollMode
		 * @see #View_padding
		 * @see #View_paddingBottom
		 * @see #View_paddingEnd
		 * @see #View_paddingLeft
		 * @see #View_paddingRight
		 * @see #View_paddingStart
		 * @see #View_paddingTop
		 * @see #View_requiresFadingEdge
		 * @see #View_rotation
		 * @see #View_rotationX
		 * @see #View_rotationY
		 * @see #View_saveEnabled
		 * @see #View_scaleX
		 * @see #View_scaleY
		 * @see #View_scrollX
		 * @see #View_scrollY
		 * @see #View_scrollbarAlwaysDrawHorizontalTrack
		 * @see #View_scrollbarAlwaysDrawVerticalTrack
		 * @see #View_scrollbarDefaultDelayBeforeFade
		 * @see #View_scrollbarFadeDuration
		 * @see #View_scrollbarSize
		 * @see #View_scrollbarStyle
		 * @see #View_scrollbarThumbHorizontal
		 * @see #View_scrollbarThumbVertical
		 * @see #View_scrollbarTrackHorizontal
		 * @see #View_scrollbarTrackVertical
		 * @see #View_scrollbars
		 * @see #View_soundEffectsEnabled
		 * @see #View_tag
		 * @see #View_textAlignment
		 * @see #View_textDirection
		 * @see #View_transformPivotX
		 * @see #View_transformPivotY
		 * @see #View_translationX
		 * @see #View_translationY
		 * @see #View_verticalScrollbarPosition
		 * @see #View_visibility
		 */
		public static final int[] View = {0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052, 0x7f010053, 0x7f010054,
				0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b, 0x7f01005c,
				0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064,
				0x7f010065, 0x7f010066, 0x7f010067, 0x7f010068, 0x7f010069, 0x7f01006a, 0x7f01006b, 0x7f01006c,
				0x7f01006d, 0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071, 0x7f010072, 0x7f010073, 0x7f010074,
				0x7f010075, 0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b, 0x7f01007c,
				0x7f01007d, 0x7f01007e, 0x7f01007f, 0x7f010080, 0x7f010081, 0x7f010082, 0x7f010083, 0x7f010084,
				0x7f010085, 0x7f010086, 0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a, 0x7f01008b, 0x7f01008c,
				0x7f01008d, 0x7f01008e, 0x7f01008f, 0x7f010090, 0x7f010091};

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#accessibilityFocusable}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:accessibilityFocusable
		 */
		public static final int View_accessibilityFocusable = 66;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#alpha}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:alpha
		 */
		public static final int View_alpha = 50;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#clickable}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:clickable
		 */
		public static final int View_clickable = 36;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#contentDescription}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:contentDescription
		 */
		public static final int View_contentDescription = 47;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#drawingCacheQuality}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:drawingCacheQuality
		 */
		public static final int View_drawingCacheQuality = 40;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#duplicateParentState}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:duplicateParentState
		 */
		public static final int View_duplicateParentState = 42;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#fadeScrollbars}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:fadeScrollbars
		 */
		public static final int View_fadeScrollbars = 18;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#fadingEdge}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:fadingEdge
		 */
		public static final int View_fadingEdge = 28;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#fadingEdgeLength}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:fadingEdgeLength
		 */
		public static final int View_fadingEdgeLength = 30;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#filterTouchesWhenObscured}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:filterTouchesWhenObscured
		 */
		public static final int View_filterTouchesWhenObscured = 39;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#fitsSystemWindows}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:fitsSystemWindows
		 */
		public static final int View_fitsSystemWindows = 14;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#focusable}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:focusable
		 */
		public static final int View_focusable = 11;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#focusableInTouchMode}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:focusableInTouchMode
		 */
		public static final int View_focusableInTouchMode = 12;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#hapticFeedbackEnabled}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:hapticFeedbackEnabled
		 */
		public static final int View_hapticFeedbackEnabled = 46;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#id}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:id
		 */
		public static final int View_id = 0;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#importantForAccessibility}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:importantForAccessibility
		 */
		public static final int View_importantForAccessibility = 65;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#isScrollContainer}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:isScrollContainer
		 */
		public static final int View_isScrollContainer = 17;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#keepScreenOn}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:keepScreenOn
		 */
		public static final int View_keepScreenOn = 41;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#layerType}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:layerType
		 */
		public static final int View_layerType = 61;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#layoutDirection}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:layoutDirection
		 */
		public static final int View_layoutDirection = 62;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#longClickable}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:longClickable
		 */
		public static final int View_longClickable = 37;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#minHeight}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:minHeight
		 */
		public static final int View_minHeight = 43;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#minWidth}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:minWidth
		 */
		public static final int View_minWidth = 44;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#nextFocusDown}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:nextFocusDown
		 */
		public static final int View_nextFocusDown = 34;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#nextFocusForward}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:nextFocusForward
		 */
		public static final int View_nextFocusForward = 35;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#nextFocusLeft}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:nextFocusLeft
		 */
		public static final int View_nextFocusLeft = 31;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#nextFocusRight}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:nextFocusRight
		 */
		public static final int View_nextFocusRight = 32;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#nextFocusUp}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:nextFocusUp
		 */
		public static final int View_nextFocusUp = 33;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#onClick}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:onClick
		 */
		public static final int View_onClick = 48;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#overScrollMode}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:overScrollMode
		 */
		public static final int View_overScrollMode = 49;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#padding}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:padding
		 */
		public static final int View_padding = 4;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#paddingBottom}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:paddingBottom
		 */
		public static final int View_paddingBottom = 8;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#paddingEnd}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:paddingEnd
		 */
		public static final int View_paddingEnd = 10;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#paddingLeft}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:paddingLeft
		 */
		public static final int View_paddingLeft = 5;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#paddingRight}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:paddingRight
		 */
		public static final int View_paddingRight = 7;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#paddingStart}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:paddingStart
		 */
		public static final int View_paddingStart = 9;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#paddingTop}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:paddingTop
		 */
		public static final int View_paddingTop = 6;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#requiresFadingEdge}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:requiresFadingEdge
		 */
		public static final int View_requiresFadingEdge = 29;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#rotation}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:rotation
		 */
		public static final int View_rotation = 55;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#rotationX}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:rotationX
		 */
		public static final int View_rotationX = 56;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#rotationY}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:rotationY
		 */
		public static final int View_rotationY = 57;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#saveEnabled}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:saveEnabled
		 */
		public static final int View_saveEnabled = 38;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scaleX}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scaleX
		 */
		public static final int View_scaleX = 58;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scaleY}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scaleY
		 */
		public static final int View_scaleY = 59;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollX}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollX
		 */
		public static final int View_scrollX = 2;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollY}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollY
		 */
		public static final int View_scrollY = 3;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollbarAlwaysDrawHorizontalTrack}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollbarAlwaysDrawHorizontalTrack
		 */
		public static final int View_scrollbarAlwaysDrawHorizontalTrack = 26;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollbarAlwaysDrawVerticalTrack}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollbarAlwaysDrawVerticalTrack
		 */
		public static final int View_scrollbarAlwaysDrawVerticalTrack = 27;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollbarDefaultDelayBeforeFade}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollbarDefaultDelayBeforeFade
		 */
		public static final int View_scrollbarDefaultDelayBeforeFade = 20;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollbarFadeDuration}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollbarFadeDuration
		 */
		public static final int View_scrollbarFadeDuration = 19;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollbarSize}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollbarSize
		 */
		public static final int View_scrollbarSize = 21;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollbarStyle}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollbarStyle
		 */
		public static final int View_scrollbarStyle = 16;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollbarThumbHorizontal}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollbarThumbHorizontal
		 */
		public static final int View_scrollbarThumbHorizontal = 22;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollbarThumbVertical}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollbarThumbVertical
		 */
		public static final int View_scrollbarThumbVertical = 23;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollbarTrackHorizontal}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollbarTrackHorizontal
		 */
		public static final int View_scrollbarTrackHorizontal = 24;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollbarTrackVertical}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollbarTrackVertical
		 */
		public static final int View_scrollbarTrackVertical = 25;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#scrollbars}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:scrollbars
		 */
		public static final int View_scrollbars = 15;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#soundEffectsEnabled}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:soundEffectsEnabled
		 */
		public static final int View_soundEffectsEnabled = 45;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#tag}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:tag
		 */
		public static final int View_tag = 1;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#textAlignment}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:textAlignment
		 */
		public static final int View_textAlignment = 64;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#textDirection}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:textDirection
		 */
		public static final int View_textDirection = 63;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#transformPivotX}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:transformPivotX
		 */
		public static final int View_transformPivotX = 53;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#transformPivotY}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:transformPivotY
		 */
		public static final int View_transformPivotY = 54;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#translationX}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:translationX
		 */
		public static final int View_translationX = 51;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#translationY}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:translationY
		 */
		public static final int View_translationY = 52;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#verticalScrollbarPosition}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:verticalScrollbarPosition
		 */
		public static final int View_verticalScrollbarPosition = 60;

		/** <p>This symbol is the offset where the <code>{@link com.telnonix.huanghai.R.attr#visibility}</code>
		 * attribute's value can be found in the {@link #View} array.
		 * @attr name com.telnonix.huanghai:visibility
		 */
		public static final int View_visibility = 13;

		public static final int[] calendar_cell = {0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028,
				0x7f010029};

		public static final int calendar_cell_state_current_month = 1;

		public static final int calendar_cell_state_highlighted = 6;

		public static final int calendar_cell_state_range_first = 3;

		public static final int calendar_cell_state_range_last = 5;

		public static final int calendar_cell_state_range_middle = 4;

		public static final int calendar_cell_state_selectable = 0;

		public static final int calendar_cell_state_today = 2;
	};
}
