/*
 * Defines named integer constants for styles, so other code can name a style by a symbol instead
 * of a raw number. Every member is a public static final int with a literal initializer. That
 * makes each one a compile-time constant that the Java compiler copies into any class using it, so
 * a class compiled against an older value keeps that old number until it is recompiled. There are
 * no methods, no mutable state and no required call order. Declaration order does not follow
 * numeric order, so a value cannot be inferred from its neighbours.
 */
package torlatro.yongche;

/**
 * Final blocks subclassing, but no constructor is declared, so the compiler supplies a public
 * no-argument one and instances can still be created. An instance carries nothing, because every
 * field is static and read through the class name. A read of one of these constant variables is
 * replaced by its number at compile time, so using a constant does not trigger initialization of
 * this class at run time.
 */
public final class R$style {
    /**
     * ActionLine and its two variants hold the consecutive values 2131361908, 2131361909 and
     * 2131361910 in the order declared. That run happens to match the listing here, but it is not
     * a rule of the class, as the AppTheme entries below show.
     */
    public static final int ActionLine = 2131361908;
    public static final int ActionLine_EditText = 2131361909;
    public static final int ActionLine_EditText_Multi = 2131361910;
    /**
     * The two AlertDialog constants continue directly after ActionLine_EditText_Multi, at
     * 2131361911 and 2131361912, and AlphaToast follows at 2131361913.
     */
    public static final int AlertDialog_AppCompat = 2131361911;
    public static final int AlertDialog_AppCompat_Light = 2131361912;
    public static final int AlphaToast = 2131361913;
    public static final int Animation_AppCompat_Dialog = 2131361914;
    public static final int Animation_AppCompat_DropDownUp = 2131361915;
    /**
     * The AppTheme family spans 2131361916 through 2131361928, yet its lines are not in value
     * order. AppTheme_NoTitleNew (2131361926) is declared before AppTheme_NoTitle_FullScreen
     * (2131361921), and AppTheme_Navigation (2131361919) comes after AppTheme_NoTitle_Transparent
     * (2131361925). When adding or checking an entry, compare the numbers, not the positions.
     */
    public static final int AppTheme = 2131361916;
    public static final int AppTheme_CropImage = 2131361917;
    public static final int AppTheme_ImageActivity = 2131361918;
    /**
     * Each spelling is its own constant with its own value, so names that differ only by a suffix
     * or an underscore point to different numbers. For example, 2131361920 here stands against
     * 2131361926 on the next line for AppTheme_NoTitleNew.
     */
    public static final int AppTheme_NoTitle = 2131361920;
    public static final int AppTheme_NoTitleNew = 2131361926;
    public static final int AppTheme_NoTitle_FullScreen = 2131361921;
    public static final int AppTheme_NoTitle_FullScreen_Loading = 2131361922;
    public static final int AppTheme_NoTitle_FullScreen_Loading_FirstRelease = 2131361923;
    public static final int AppTheme_NoTitle_FullScreen_Transparent = 2131361924;
    public static final int AppTheme_NoTitle_Transparent = 2131361925;
    /**
     * AppTheme_Navigation is 2131361919, one below AppTheme_NoTitle at 2131361920. By value it
     * therefore belongs between AppTheme_ImageActivity (2131361918) and AppTheme_NoTitle, even
     * though it is listed here after the NoTitle entries.
     */
    public static final int AppTheme_Navigation = 2131361919;
    public static final int AppTheme_SwitchHome = 2131361927;
    public static final int AppTheme_Translucent = 2131361928;
    /**
     * BaseDialog holds 2131361974, which by value falls between Base_Widget_Design_TabLayout
     * (2131361973) and Button (2131361975). It does not sit among the Base_ entries around it,
     * which start at 2131361929.
     */
    public static final int BaseDialog = 2131361974;
    public static final int Base_AlertDialog_AppCompat = 2131361929;
    public static final int Base_AlertDialog_AppCompat_Light = 2131361930;
    public static final int Base_Animation_AppCompat_Dialog = 2131361931;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131361932;
    public static final int Base_DialogWindowTitle_AppCompat = 2131361933;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131361934;
    /**
     * The Base_TextAppearance_AppCompat entries mostly run from 2131361839 to 2131361870, but some
     * break off into a lower range. Button is 2131361817, and Inverse, Large_Inverse,
     * Medium_Inverse, Small_Inverse, Subhead_Inverse and Title_Inverse sit at 2131361796 through
     * 2131361801. Meanwhile the ActionBar Inverse variants stay in the upper range at 2131361860
     * and 2131361862, so a shared suffix does not imply a shared block.
     */
    public static final int Base_TextAppearance_AppCompat = 2131361839;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131361840;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131361841;
    public static final int Base_TextAppearance_AppCompat_Button = 2131361817;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131361842;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131361843;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131361844;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131361845;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131361846;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131361847;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131361796;
    public static final int Base_TextAppearance_AppCompat_Large = 2131361848;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131361797;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131361849;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131361850;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131361851;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131361798;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131361852;
    /**
     * SearchResult (2131361935) and Widget_DropDownItem (2131361936) belong to yet another run, 82
     * above SearchResult_Subtitle (2131361853) on the next line. A name that extends another does
     * not place its value next to the shorter name's value.
     */
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131361935;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131361853;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131361854;
    public static final int Base_TextAppearance_AppCompat_Small = 2131361855;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131361799;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131361856;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131361800;
    public static final int Base_TextAppearance_AppCompat_Title = 2131361857;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131361801;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131361858;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131361859;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131361860;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131361861;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131361862;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131361863;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131361864;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131361936;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131361865;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131361866;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131361867;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131361868;
    /**
     * ExpandedMenu_Item (2131361937) shares the Base_TextAppearance_Widget prefix with the two
     * Toolbar entries after it (2131361869 and 2131361870), yet lies 67 or more above them.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131361937;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131361869;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131361870;
    /**
     * The Base_ThemeOverlay constants are listed ahead of the Base_Theme ones, yet they hold the
     * higher consecutive values 2131361946 to 2131361950, while Base_Theme_AppCompat below is
     * 2131361871.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131361946;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131361947;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131361948;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131361949;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131361950;
    /**
     * The Base_Theme entries are spread over four separate runs. These are 2131361794–2131361795
     * (the two DialogWhenLarge entries), 2131361802–2131361803 (the two plain Dialog entries),
     * 2131361871–2131361872, and 2131361938–2131361945 for the rest. Their listing interleaves all
     * four.
     */
    public static final int Base_Theme_AppCompat = 2131361871;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131361938;
    public static final int Base_Theme_AppCompat_Dialog = 2131361802;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131361794;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131361939;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131361940;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131361941;
    public static final int Base_Theme_AppCompat_Light = 2131361872;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131361942;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131361803;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131361795;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131361943;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131361944;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131361945;
    /**
     * The Base_V11, Base_V12, Base_V21 and Base_V7 entries are independent constants with values
     * in separate runs (2131361804–2131361805, 2131361813–2131361814, 2131361873–2131361876 and
     * 2131361951–2131361956). Nothing in this class maps one to another, so code that chooses
     * among them must name the exact constant it needs.
     */
    public static final int Base_V11_Theme_AppCompat_Dialog = 2131361804;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131361805;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131361813;
    public static final int Base_V12_Widget_AppCompat_EditText = 2131361814;
    public static final int Base_V21_Theme_AppCompat = 2131361873;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131361874;
    public static final int Base_V21_Theme_AppCompat_Light = 2131361875;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131361876;
    public static final int Base_V7_Theme_AppCompat = 2131361951;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131361952;
    public static final int Base_V7_Theme_AppCompat_Light = 2131361953;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131361954;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131361955;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131361956;
    /**
     * The Base_Widget_AppCompat entries interleave a run from 2131361957 to 2131361973 with
     * another from 2131361877 to 2131361905, plus a few low values such as ProgressBar at
     * 2131361806 and Spinner at 2131361808.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131361957;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131361958;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131361959;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131361877;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131361878;
    public static final int Base_Widget_AppCompat_ActionButton = 2131361879;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131361880;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131361881;
    public static final int Base_Widget_AppCompat_ActionMode = 2131361960;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131361961;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131361815;
    public static final int Base_Widget_AppCompat_Button = 2131361882;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131361886;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131361963;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131361883;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131361884;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131361962;
    public static final int Base_Widget_AppCompat_Button_Small = 2131361885;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131361887;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131361888;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131361964;
    /**
     * Base_Widget_AppCompat_DrawerArrowToggle is 2131361792, while the DrawerArrowToggle_Common
     * entry declared right after it is 2131361965, 173 higher. Adjacent names say nothing about
     * adjacent numbers. 2131361792 is also the lowest value in the class.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131361792;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131361965;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131361889;
    public static final int Base_Widget_AppCompat_EditText = 2131361816;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131361966;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131361967;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131361968;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131361890;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131361891;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131361892;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131361893;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131361894;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131361895;
    public static final int Base_Widget_AppCompat_ListView = 2131361896;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131361897;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131361898;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131361899;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131361900;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131361969;
    /**
     * ProgressBar (2131361806), ProgressBar_Horizontal (2131361807) and Spinner (2131361808)
     * continue by value right after Base_V11_Theme_AppCompat_Light_Dialog (2131361805), not after
     * the Base_Widget entries listed around them.
     */
    public static final int Base_Widget_AppCompat_ProgressBar = 2131361806;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131361807;
    public static final int Base_Widget_AppCompat_RatingBar = 2131361901;
    public static final int Base_Widget_AppCompat_SearchView = 2131361970;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131361971;
    public static final int Base_Widget_AppCompat_Spinner = 2131361808;
    public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 2131361902;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131361903;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131361904;
    public static final int Base_Widget_AppCompat_Toolbar = 2131361972;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131361905;
    /**
     * Base_Widget_Design_TabLayout (2131361973) and Widget_Design_TabLayout further down
     * (2131361793) differ only by the Base_ prefix, yet they are 180 apart. Passing one where the
     * other is meant compiles without complaint, because both are plain int.
     */
    public static final int Base_Widget_Design_TabLayout = 2131361973;
    /**
     * Button and its four variants take consecutive values from 2131361975 to 2131361979 in the
     * declared order, followed directly by the three CardView constants at 2131361980 through
     * 2131361982.
     */
    public static final int Button = 2131361975;
    public static final int Button_RedCorners = 2131361976;
    public static final int Button_RedEmptyCorners = 2131361977;
    public static final int Button_SplashButton = 2131361978;
    public static final int Button_WhiteEmpty = 2131361979;
    public static final int CardView = 2131361980;
    public static final int CardView_Dark = 2131361981;
    public static final int CardView_Light = 2131361982;
    /**
     * CountingProgressBar through Divider_Vertical continue the same ascending run, from
     * 2131361983 to 2131361987, with one step per line.
     */
    public static final int CountingProgressBar = 2131361983;
    public static final int CustomDialogAnimation = 2131361984;
    public static final int Divider = 2131361985;
    public static final int Divider_Horizontal = 2131361986;
    public static final int Divider_Vertical = 2131361987;
    /**
     * The Ebpay entries run from 2131361988 to 2131361994 in declared order. EbpayThemeActivit and
     * EbpayThemeActivitTranslucent must be referenced with exactly the spelling shown, since Java
     * identifiers match only character for character.
     */
    public static final int EbpayActivityAnim = 2131361988;
    public static final int EbpayActivityAnim2 = 2131361989;
    public static final int EbpayPromptDialog = 2131361990;
    public static final int EbpayThemeActivit = 2131361991;
    public static final int EbpayThemeActivitTranslucent = 2131361992;
    public static final int EbpayThemeActivityBase = 2131361993;
    public static final int EbpayThemeActivityWelcome = 2131361994;
    /**
     * EditCommonStyle through MyPopupMenu hold 2131361995 to 2131362004 with no gap.
     * PassengerCompleteOrderInfo and PopupAnimation then take 2131362005 and 2131362006.
     */
    public static final int EditCommonStyle = 2131361995;
    public static final int EmptyViewTextStyle = 2131361996;
    public static final int MockActionBar = 2131361997;
    public static final int MyActionBar = 2131361998;
    public static final int MyActionBarMenu = 2131361999;
    public static final int MyActionBarTitleTextStyle = 2131362000;
    public static final int MyActionBarWidgetTheme = 2131362001;
    public static final int MyActivityAnimation = 2131362002;
    public static final int MyDropDownListView = 2131362003;
    public static final int MyPopupMenu = 2131362004;
    public static final int PassengerCompleteOrderInfo = 2131362005;
    public static final int PopupAnimation = 2131362006;
    /**
     * The Platform_ entries are listed after PopupAnimation, yet they drop back to low values and
     * are not contiguous among themselves. They take 2131361809–2131361812, 2131361818–2131361819,
     * and 2131361906–2131361907 for the two ThemeOverlay entries.
     */
    public static final int Platform_AppCompat = 2131361809;
    public static final int Platform_AppCompat_Light = 2131361810;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131361906;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131361907;
    public static final int Platform_V11_AppCompat = 2131361811;
    public static final int Platform_V11_AppCompat_Light = 2131361812;
    public static final int Platform_V14_AppCompat = 2131361818;
    public static final int Platform_V14_AppCompat_Light = 2131361819;
    /**
     * ProgressBar_Horizontal resumes the ascending run at 2131362007. It is distinct from
     * Base_Widget_AppCompat_ProgressBar_Horizontal (2131361807) and
     * Widget_AppCompat_ProgressBar_Horizontal (2131362131), so three constants with Horizontal in
     * the name carry three numbers.
     */
    public static final int ProgressBar_Horizontal = 2131362007;
    /**
     * The RtlOverlay entries hold 2131361825 to 2131361838 but are not listed in value order.
     * SearchView_MagIcon (2131361837) is declared before Search_DropDown (2131361832) and the four
     * Search_DropDown variants that follow it (2131361833–2131361836).
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131361825;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131361826;
    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 2131361827;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131361828;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131361829;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131361830;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131361831;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131361837;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131361832;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131361833;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131361834;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131361835;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131361836;
    public static final int RtlOverlay_Widget_AppCompat_Toolbar_Button_Navigation = 2131361838;
    /**
     * The 42 TextAppearance_AppCompat constants from here through
     * TextAppearance_AppCompat_Widget_TextView_SpinnerItem hold 2131362008 to 2131362049 in
     * declared order with no gap, since 2131362049 − 2131362008 + 1 = 42. The five
     * TextAppearance_Design entries then continue at 2131362050 to 2131362054.
     */
    public static final int TextAppearance_AppCompat = 2131362008;
    public static final int TextAppearance_AppCompat_Body1 = 2131362009;
    public static final int TextAppearance_AppCompat_Body2 = 2131362010;
    public static final int TextAppearance_AppCompat_Button = 2131362011;
    public static final int TextAppearance_AppCompat_Caption = 2131362012;
    public static final int TextAppearance_AppCompat_Display1 = 2131362013;
    public static final int TextAppearance_AppCompat_Display2 = 2131362014;
    public static final int TextAppearance_AppCompat_Display3 = 2131362015;
    public static final int TextAppearance_AppCompat_Display4 = 2131362016;
    public static final int TextAppearance_AppCompat_Headline = 2131362017;
    public static final int TextAppearance_AppCompat_Inverse = 2131362018;
    public static final int TextAppearance_AppCompat_Large = 2131362019;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131362020;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131362021;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131362022;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131362023;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131362024;
    public static final int TextAppearance_AppCompat_Medium = 2131362025;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131362026;
    public static final int TextAppearance_AppCompat_Menu = 2131362027;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131362028;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131362029;
    public static final int TextAppearance_AppCompat_Small = 2131362030;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131362031;
    public static final int TextAppearance_AppCompat_Subhead = 2131362032;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131362033;
    public static final int TextAppearance_AppCompat_Title = 2131362034;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131362035;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131362036;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131362037;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131362038;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131362039;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131362040;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131362041;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131362042;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131362043;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131362044;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131362045;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131362046;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131362047;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131362048;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131362049;
    public static final int TextAppearance_Design_Error = 2131362050;
    public static final int TextAppearance_Design_Hint = 2131362051;
    public static final int TextAppearance_Design_Snackbar_Action = 2131362052;
    public static final int TextAppearance_Design_Snackbar_Message = 2131362053;
    public static final int TextAppearance_Design_Tab = 2131362054;
    /**
     * The StatusBar_EventContent entries fall back to 2131361820–2131361824. By value they sit
     * between Platform_V14_AppCompat_Light (2131361819) and RtlOverlay_DialogWindowTitle_AppCompat
     * (2131361825), even though both are declared far from here.
     */
    public static final int TextAppearance_StatusBar_EventContent = 2131361820;
    public static final int TextAppearance_StatusBar_EventContent_Info = 2131361821;
    public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131361822;
    public static final int TextAppearance_StatusBar_EventContent_Time = 2131361823;
    public static final int TextAppearance_StatusBar_EventContent_Title = 2131361824;
    /**
     * These three entries pick up right after TextAppearance_Design_Tab, at 2131362055 to
     * 2131362057.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131362055;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131362056;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131362057;
    /**
     * The Theme_AppCompat entries span 2131362058 to 2131362071, but the DialogWhenLarge names are
     * listed before the Dialog_ variants. For example, Theme_AppCompat_DialogWhenLarge is
     * 2131362063 yet precedes Dialog_Alert at 2131362061, and the Light group repeats the pattern
     * with 2131362069 ahead of 2131362067.
     */
    public static final int Theme_AppCompat = 2131362058;
    public static final int Theme_AppCompat_CompactMenu = 2131362059;
    public static final int Theme_AppCompat_Dialog = 2131362060;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131362063;
    public static final int Theme_AppCompat_Dialog_Alert = 2131362061;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131362062;
    public static final int Theme_AppCompat_Light = 2131362064;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131362065;
    public static final int Theme_AppCompat_Light_Dialog = 2131362066;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131362069;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131362067;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131362068;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131362070;
    public static final int Theme_AppCompat_NoActionBar = 2131362071;
    /**
     * The ThemeOverlay constants take 2131362072 to 2131362076, directly after
     * Theme_AppCompat_NoActionBar (2131362071). This is the reverse of the Base_ entries, where
     * ThemeOverlay values come above the Theme ones but are listed first.
     */
    public static final int ThemeOverlay_AppCompat = 2131362072;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131362073;
    public static final int ThemeOverlay_AppCompat_Dark = 2131362074;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131362075;
    public static final int ThemeOverlay_AppCompat_Light = 2131362076;
    /**
     * The Widget_AppCompat entries hold 2131362077 to 2131362141 in declared order, except for one
     * swap. ButtonBar (2131362093) and ButtonBar_AlertDialog (2131362094) are listed before the
     * four Button_ variants at 2131362089 to 2131362092.
     */
    public static final int Widget_AppCompat_ActionBar = 2131362077;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131362078;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131362079;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131362080;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131362081;
    public static final int Widget_AppCompat_ActionButton = 2131362082;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131362083;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131362084;
    public static final int Widget_AppCompat_ActionMode = 2131362085;
    public static final int Widget_AppCompat_ActivityChooserView = 2131362086;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131362087;
    public static final int Widget_AppCompat_Button = 2131362088;
    public static final int Widget_AppCompat_ButtonBar = 2131362093;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131362094;
    public static final int Widget_AppCompat_Button_Borderless = 2131362089;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131362090;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131362091;
    public static final int Widget_AppCompat_Button_Small = 2131362092;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131362095;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131362096;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131362097;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131362098;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131362099;
    public static final int Widget_AppCompat_EditText = 2131362100;
    public static final int Widget_AppCompat_Light_ActionBar = 2131362101;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131362102;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131362103;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131362104;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131362105;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131362106;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131362107;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131362108;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131362109;
    public static final int Widget_AppCompat_Light_ActionButton = 2131362110;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131362111;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131362112;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131362113;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131362114;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131362115;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131362116;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131362117;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131362118;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131362119;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131362120;
    public static final int Widget_AppCompat_Light_SearchView = 2131362121;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131362122;
    public static final int Widget_AppCompat_ListPopupWindow = 2131362123;
    public static final int Widget_AppCompat_ListView = 2131362124;
    public static final int Widget_AppCompat_ListView_DropDown = 2131362125;
    public static final int Widget_AppCompat_ListView_Menu = 2131362126;
    public static final int Widget_AppCompat_PopupMenu = 2131362127;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131362128;
    public static final int Widget_AppCompat_PopupWindow = 2131362129;
    public static final int Widget_AppCompat_ProgressBar = 2131362130;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131362131;
    public static final int Widget_AppCompat_RatingBar = 2131362132;
    public static final int Widget_AppCompat_SearchView = 2131362133;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131362134;
    public static final int Widget_AppCompat_Spinner = 2131362135;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131362136;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131362137;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131362138;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131362139;
    public static final int Widget_AppCompat_Toolbar = 2131362140;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131362141;
    /**
     * The Widget_Design entries hold 2131362142 to 2131362149, apart from Widget_Design_TabLayout,
     * which sits far below at 2131361793 between DrawerArrowToggle (2131361792) and the first
     * Base_Theme entry (2131361794).
     */
    public static final int Widget_Design_AppBarLayout = 2131362142;
    public static final int Widget_Design_CollapsingToolbar = 2131362143;
    public static final int Widget_Design_CoordinatorLayout = 2131362144;
    public static final int Widget_Design_FloatingActionButton = 2131362145;
    public static final int Widget_Design_NavigationView = 2131362146;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131362147;
    public static final int Widget_Design_Snackbar = 2131362148;
    public static final int Widget_Design_TabLayout = 2131361793;
    public static final int Widget_Design_TextInputLayout = 2131362149;
    /**
     * The WithDraw entries take 2131362150 to 2131362152. Their names must be used exactly as
     * spelled, including the repeated WithDrawLinerLayout prefix on the SingleLine variant.
     */
    public static final int WithDrawEditText = 2131362150;
    public static final int WithDrawLinerLayout = 2131362151;
    public static final int WithDrawLinerLayout_SingleLine = 2131362152;
    /**
     * YellowStar and YellowStar_Small are consecutive at 2131362153 and 2131362154, continuing the
     * run that ends this class.
     */
    public static final int YellowStar = 2131362153;
    public static final int YellowStar_Small = 2131362154;
    /**
     * These lowercase-first names are ordinary constants like the rest, and Java's case-sensitive
     * identifiers mean the exact casing is required wherever they are referenced. They take
     * 2131362155 to 2131362157.
     */
    public static final int bd_wallet_custom_dialog_theme = 2131362155;
    public static final int bd_wallet_plugin_update_progressbar = 2131362156;
    public static final int bd_wallet_title_bar_title = 2131362157;
    /**
     * At 2131362158 this is the highest value in the class. Every value here lies between
     * 2131361792 and 2131362158, well under Integer.MAX_VALUE (2147483647), so each is a positive
     * int and none is zero.
     */
    public static final int notifyTimeViewStyle = 2131362158;
}
