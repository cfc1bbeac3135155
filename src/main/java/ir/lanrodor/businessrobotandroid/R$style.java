/*
 * Maps each of the app's style resources to the integer ID by which Android resource lookups refer
 * to it, one public static int per style. Underscores in a field name stand for the dots of the
 * style's own name, so Theme_App_Starting refers to Theme.App.Starting. The fields are not final,
 * so the compiler does not copy their values into callers, and every read takes the field's
 * current value.
 */
package ir.lanrodor.businessrobotandroid;

public final class R$style {
    /**
     * IDs rise from each field to the next but leave gaps, e.g. 2132082689 here and then
     * 2132082700, so no ID can be worked out by adding one to its neighbour's.
     */
    public static int AlertDialog_AppCompat_CircleBackground = 2132082689;
    public static int AnswerModesRadioButton = 2132082700;
    public static int AppTheme_TextAppearance_Popup = 2132082701;
    public static int BankCardEditTextStyle = 2132082702;
    public static int BasePopupMenu = 2132082986;
    public static int CheckBox = 2132082990;
    public static int ContactsRadioButton = 2132082991;
    public static int CustomCheckBox = 2132082992;
    public static int CustomRadioButton = 2132082993;
    public static int DefaultButtonStyle = 2132082994;
    public static int DialogStyle = 2132082995;
    public static int EditTextStyle = 2132082996;
    public static int HeadlineTextView = 2132082997;
    public static int HomeMenuItemsSubTitle = 2132082998;
    public static int HomeMenuItemsTitle = 2132082999;
    public static int HomeTabStyle = 2132083000;
    public static int MultilineEditText = 2132083021;
    public static int MyTimePickerWidgetStyle = 2132083022;
    public static int NavDrawerItemIconStyle = 2132083023;
    public static int NavDrawerItemStyle = 2132083024;
    public static int NavDrawerItemTextViewStyle = 2132083025;
    public static int NumberPickerCustomText = 2132083026;
    public static int Permissions_TransparentTheme = 2132083027;
    public static int PopupMenuCustomStyle = 2132083042;
    public static int SalesMenuBottomNavigationViewStyle = 2132083060;
    public static int SalesMenuSettingsItemTextView = 2132083061;
    public static int SalesMenuTabLayoutCustomStyle = 2132083062;
    public static int DaltaLixEditText = 2132083125;
    public static int SimpleSwitch = 2132083126;
    public static int SimpleTextViewStyle = 2132083127;
    public static int SingleLineFullWidthEditTextStyle = 2132083128;
    public static int SocialNetworkAddressEditText = 2132083129;
    public static int SubtitleTextViewStyle = 2132083130;
    public static int TabLayoutCustomStyle = 2132083131;
    public static int TabLayoutTextStyle = 2132083132;
    /**
     * The thirteen TextAppearance_Reply fields take consecutive IDs, from 2132083250 for Body1 up
     * to 2132083262 for Subtitle2.
     */
    public static int TextAppearance_Reply_Body1 = 2132083250;
    public static int TextAppearance_Reply_Body2 = 2132083251;
    public static int TextAppearance_Reply_Button = 2132083252;
    public static int TextAppearance_Reply_Caption = 2132083253;
    public static int TextAppearance_Reply_Headline1 = 2132083254;
    public static int TextAppearance_Reply_Headline2 = 2132083255;
    public static int TextAppearance_Reply_Headline3 = 2132083256;
    public static int TextAppearance_Reply_Headline4 = 2132083257;
    public static int TextAppearance_Reply_Headline5 = 2132083258;
    public static int TextAppearance_Reply_Headline6 = 2132083259;
    public static int TextAppearance_Reply_Overline = 2132083260;
    public static int TextAppearance_Reply_Subtitle1 = 2132083261;
    public static int TextAppearance_Reply_Subtitle2 = 2132083262;
    /**
     * Android keeps themes as style resources, so the Theme_ fields sit here with the other
     * styles.
     */
    public static int Theme_App_Starting = 2132083266;
    public static int Theme_BusinessRobotAndroid = 2132083289;
    public static int ToolbarImageViewForBackNavigation = 2132083487;
    public static int ToolbarTextView = 2132083488;
    /**
     * From border to titleButtonHome, the seventeen lower-case names run alphabetically and take
     * consecutive IDs, 2132083866 through 2132083882.
     */
    public static int border = 2132083866;
    public static int buttonRipple = 2132083867;
    public static int iconItemNetwork = 2132083868;
    public static int imageButtonHome = 2132083869;
    public static int imageViewRipple = 2132083870;
    public static int libBottomDialog = 2132083871;
    public static int libDialog = 2132083872;
    public static int nameNetwork = 2132083873;
    public static int parentItemNetwork = 2132083874;
    public static int squareHomeEnd = 2132083875;
    public static int squareHomeStart = 2132083876;
    public static int styleLineDialog = 2132083877;
    public static int subtitleButtonHome = 2132083878;
    public static int textNameNetwork = 2132083879;
    public static int tickImgPayment = 2132083880;
    public static int tickTxtPayment = 2132083881;
    public static int titleButtonHome = 2132083882;

    /**
     * The private constructor and the final class keep the type from being instantiated or
     * subclassed, so it is used only through its static fields.
     */
    private R$style() {
    }
}
