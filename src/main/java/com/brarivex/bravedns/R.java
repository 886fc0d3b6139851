package com.brarivex.bravedns;

public final class R {

  private R() {}

  public static final class array {
    public static int array_dot_active = 0x7f030000;

    public static int array_dot_inactive = 0x7f030001;

    public static int firewall_rules = 0x7f030002;

    public static int ips = 0x7f030003;

    public static int urls = 0x7f030004;

    private array() {}
  }

  public static final class attr {
    public static int accentBad = 0x7f040002;

    public static int accentGood = 0x7f040003;

    public static int background = 0x7f040053;

    public static int border = 0x7f040085;

    public static int buttonBackground = 0x7f0400aa;

    public static int chipBgColorNegative = 0x7f0400e5;

    public static int chipBgColorNeutral = 0x7f0400e6;

    public static int chipBgColorPositive = 0x7f0400e7;

    public static int chipColorBgHighlight = 0x7f0400e8;

    public static int chipColorBgNormal = 0x7f0400e9;

    public static int chipTextColor = 0x7f0400fd;

    public static int chipTextNegative = 0x7f0400fe;

    public static int chipTextNeutral = 0x7f0400ff;

    public static int chipTextPositive = 0x7f040100;

    public static int controlActivated = 0x7f04017c;

    public static int controlActivatedBad = 0x7f04017d;

    public static int defaultToggleBtnBg = 0x7f0401b0;

    public static int defaultToggleBtnTxt = 0x7f0401b1;

    public static int fabBackgroundColor = 0x7f040223;

    public static int firewallBlockToggleBtnBg = 0x7f040231;

    public static int firewallBlockToggleBtnTxt = 0x7f040232;

    public static int firewallExcludeToggleBtnBg = 0x7f040233;

    public static int firewallExcludeToggleBtnTxt = 0x7f040234;

    public static int firewallNoRuleToggleBtnBg = 0x7f040235;

    public static int firewallNoRuleToggleBtnTxt = 0x7f040236;

    public static int firewallWhiteListToggleBtnBg = 0x7f040237;

    public static int firewallWhiteListToggleBtnTxt = 0x7f040238;

    public static int homeScreenBtnBackground = 0x7f04028c;

    public static int homeScreenHeaderTextColor = 0x7f04028d;

    public static int invertedPrimaryTextColor = 0x7f0402d6;

    public static int navBarColor = 0x7f040417;

    public static int primaryColor = 0x7f04046d;

    public static int primaryColorAccent = 0x7f04046e;

    public static int primaryDarkColor = 0x7f04046f;

    public static int primaryLightColorText = 0x7f040470;

    public static int primaryTextColor = 0x7f040471;

    public static int secondaryTextColor = 0x7f0404b3;

    public static int selectedCardBg = 0x7f0404ba;

    public static int svgFillColor = 0x7f040561;

    public static int svgStrokeColor = 0x7f040562;

    public static int switchNormal = 0x7f040564;

    public static int tabIndicator = 0x7f040571;

    public static int textColorAccentBad = 0x7f0405ba;

    public static int textViewBackground = 0x7f0405cd;

    private attr() {}
  }

  public static final class color {
    public static int accentBad = 0x7f060020;

    public static int accentBadBlack = 0x7f060021;

    public static int accentBadLight = 0x7f060022;

    public static int accentGood = 0x7f060023;

    public static int accentGoodBlack = 0x7f060024;

    public static int accentGoodLight = 0x7f060025;

    public static int background = 0x7f06002b;

    public static int backgroundBlack = 0x7f06002c;

    public static int backgroundLight = 0x7f06002d;

    public static int border = 0x7f06003f;

    public static int borderBlack = 0x7f060040;

    public static int borderLight = 0x7f060041;

    public static int buttonBackground = 0x7f060048;

    public static int buttonBackgroundBlack = 0x7f060049;

    public static int buttonBackgroundLight = 0x7f06004a;

    public static int chipBackgroundColor = 0x7f060053;

    public static int chipBackgroundColorBlack = 0x7f060054;

    public static int chipBackgroundColorLight = 0x7f060055;

    public static int chipBgNegative = 0x7f060056;

    public static int chipBgNegativeBlack = 0x7f060057;

    public static int chipBgNegativeLight = 0x7f060058;

    public static int chipBgNeutral = 0x7f060059;

    public static int chipBgNeutralBlack = 0x7f06005a;

    public static int chipBgNeutralLight = 0x7f06005b;

    public static int chipBgPositive = 0x7f06005c;

    public static int chipBgPositiveBlack = 0x7f06005d;

    public static int chipBgPositiveLight = 0x7f06005e;

    public static int chipColorBgHighlight = 0x7f06005f;

    public static int chipColorBgHighlightBlack = 0x7f060060;

    public static int chipColorBgHighlightLight = 0x7f060061;

    public static int chipColorBgNormal = 0x7f060062;

    public static int chipColorBgNormalBlack = 0x7f060063;

    public static int chipColorBgNormalLight = 0x7f060064;

    public static int chipTextColor = 0x7f060065;

    public static int chipTextColorBlack = 0x7f060066;

    public static int chipTextColorLight = 0x7f060067;

    public static int chipTextNegative = 0x7f060068;

    public static int chipTextNegativeBlack = 0x7f060069;

    public static int chipTextNegativeLight = 0x7f06006a;

    public static int chipTextNeutral = 0x7f06006b;

    public static int chipTextNeutralBlack = 0x7f06006c;

    public static int chipTextNeutralLight = 0x7f06006d;

    public static int chipTextPositive = 0x7f06006e;

    public static int chipTextPositiveBlack = 0x7f06006f;

    public static int chipTextPositiveLight = 0x7f060070;

    public static int colorAmber_900 = 0x7f060072;

    public static int colorBackgroundFloating = 0x7f060073;

    public static int colorBackgroundFloatingBlack = 0x7f060074;

    public static int colorBackgroundFloatingLight = 0x7f060075;

    public static int colorControlActivated = 0x7f060076;

    public static int colorControlActivatedBad = 0x7f060077;

    public static int colorControlActivatedBadBlack = 0x7f060078;

    public static int colorControlActivatedBadLight = 0x7f060079;

    public static int colorControlActivatedBlack = 0x7f06007a;

    public static int colorControlActivatedLight = 0x7f06007b;

    public static int colorGreen_900 = 0x7f06007c;

    public static int colorGreen_A400 = 0x7f06007d;

    public static int colorPrimary = 0x7f06007e;

    public static int colorPrimaryBlack = 0x7f06007f;

    public static int colorPrimaryDark = 0x7f060080;

    public static int colorPrimaryDarkBlack = 0x7f060081;

    public static int colorPrimaryDarkLight = 0x7f060082;

    public static int colorPrimaryLight = 0x7f060083;

    public static int colorRed_A400 = 0x7f060084;

    public static int colorSecondary = 0x7f060085;

    public static int colorSecondaryBlack = 0x7f060086;

    public static int colorSecondaryLight = 0x7f060087;

    public static int colorSurface = 0x7f060088;

    public static int colorSurfaceBlack = 0x7f060089;

    public static int colorSurfaceLight = 0x7f06008a;

    public static int colorSwitchThumbNormal = 0x7f06008b;

    public static int colorSwitchThumbNormalBlack = 0x7f06008c;

    public static int colorSwitchThumbNormalLight = 0x7f06008d;

    public static int defaultToggleBtnBg = 0x7f06009e;

    public static int defaultToggleBtnBgBlack = 0x7f06009f;

    public static int defaultToggleBtnBgLight = 0x7f0600a0;

    public static int defaultToggleBtnTxt = 0x7f0600a1;

    public static int defaultToggleBtnTxtBlack = 0x7f0600a2;

    public static int defaultToggleBtnTxtLight = 0x7f0600a3;

    public static int divider = 0x7f0600d3;

    public static int dividerBlack = 0x7f0600d4;

    public static int dividerLight = 0x7f0600d5;

    public static int dot_dark_screen1 = 0x7f0600d7;

    public static int dot_dark_screen2 = 0x7f0600d8;

    public static int dot_dark_screen3 = 0x7f0600d9;

    public static int dot_dark_screen4 = 0x7f0600da;

    public static int dot_light_screen1 = 0x7f0600db;

    public static int dot_light_screen2 = 0x7f0600dc;

    public static int dot_light_screen3 = 0x7f0600dd;

    public static int dot_light_screen4 = 0x7f0600de;

    public static int fabBackground = 0x7f0600e2;

    public static int fabBackgroundBlack = 0x7f0600e3;

    public static int fabBackgroundLight = 0x7f0600e4;

    public static int fill = 0x7f0600e5;

    public static int fillBlack = 0x7f0600e6;

    public static int fillLight = 0x7f0600e7;

    public static int firewallBlockToggleBtnBg = 0x7f0600e8;

    public static int firewallBlockToggleBtnBgBlack = 0x7f0600e9;

    public static int firewallBlockToggleBtnBgLight = 0x7f0600ea;

    public static int firewallBlockToggleBtnTxt = 0x7f0600eb;

    public static int firewallBlockToggleBtnTxtBlack = 0x7f0600ec;

    public static int firewallBlockToggleBtnTxtLight = 0x7f0600ed;

    public static int firewallExcludeToggleBtnBg = 0x7f0600ee;

    public static int firewallExcludeToggleBtnBgBlack = 0x7f0600ef;

    public static int firewallExcludeToggleBtnBgLight = 0x7f0600f0;

    public static int firewallExcludeToggleBtnTxt = 0x7f0600f1;

    public static int firewallExcludeToggleBtnTxtBlack = 0x7f0600f2;

    public static int firewallExcludeToggleBtnTxtLight = 0x7f0600f3;

    public static int firewallNoRuleToggleBtnBg = 0x7f0600f4;

    public static int firewallNoRuleToggleBtnBgBlack = 0x7f0600f5;

    public static int firewallNoRuleToggleBtnBgLight = 0x7f0600f6;

    public static int firewallNoRuleToggleBtnTxt = 0x7f0600f7;

    public static int firewallNoRuleToggleBtnTxtBlack = 0x7f0600f8;

    public static int firewallNoRuleToggleBtnTxtLight = 0x7f0600f9;

    public static int firewallWhiteListToggleBtnBg = 0x7f0600fa;

    public static int firewallWhiteListToggleBtnBgBlack = 0x7f0600fb;

    public static int firewallWhiteListToggleBtnBgLight = 0x7f0600fc;

    public static int firewallWhiteListToggleBtnTxt = 0x7f0600fd;

    public static int firewallWhiteListToggleBtnTxtBlack = 0x7f0600fe;

    public static int firewallWhiteListToggleBtnTxtLight = 0x7f0600ff;

    public static int homeScreenBtnBackground = 0x7f060105;

    public static int homeScreenBtnBackgroundBlack = 0x7f060106;

    public static int homeScreenBtnBackgroundLight = 0x7f060107;

    public static int homeScreenHeaderTextColor = 0x7f060108;

    public static int homeScreenHeaderTextColorBlack = 0x7f060109;

    public static int homeScreenHeaderTextColorLight = 0x7f06010a;

    public static int ic_launcher_background = 0x7f06010b;

    public static int invertedPrimaryText = 0x7f06010c;

    public static int invertedPrimaryTextBlack = 0x7f06010d;

    public static int invertedPrimaryTextLight = 0x7f06010e;

    public static int navBarColor = 0x7f060385;

    public static int navBarColorBlack = 0x7f060386;

    public static int navBarColorLight = 0x7f060387;

    public static int primaryDarkColorText = 0x7f060391;

    public static int primaryDarkColorTextLight = 0x7f060392;

    public static int primaryLightColorText = 0x7f060393;

    public static int primaryLightColorTextBlack = 0x7f060394;

    public static int primaryLightColorTextLight = 0x7f060395;

    public static int primaryText = 0x7f060396;

    public static int primaryTextBlack = 0x7f060397;

    public static int primaryTextLight = 0x7f060398;

    public static int secondaryText = 0x7f0603a7;

    public static int secondaryTextBlack = 0x7f0603a8;

    public static int secondaryTextLight = 0x7f0603a9;

    public static int selectedCardBg = 0x7f0603ae;

    public static int selectedCardBgBlack = 0x7f0603af;

    public static int selectedCardBgLight = 0x7f0603b0;

    public static int stroke = 0x7f0603b2;

    public static int strokeBlack = 0x7f0603b3;

    public static int strokeLight = 0x7f0603b4;

    public static int switchNormal = 0x7f0603b5;

    public static int switchNormalBlack = 0x7f0603b6;

    public static int switchNormalLight = 0x7f0603b7;

    public static int tabIndicator = 0x7f0603be;

    public static int tabIndicatorBlack = 0x7f0603bf;

    public static int tabIndicatorLight = 0x7f0603c0;

    public static int textColorAccentBad = 0x7f0603c3;

    public static int textColorAccentBadBlack = 0x7f0603c4;

    public static int textColorAccentBadLight = 0x7f0603c5;

    public static int textViewBackground = 0x7f0603c6;

    public static int textViewBackgroundBlack = 0x7f0603c7;

    public static int textViewBackgroundLight = 0x7f0603c8;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f070051;

    public static int bottom_sheet_corner_radius = 0x7f070053;

    public static int bottom_sheet_top_padding = 0x7f070054;

    public static int default_font_text_view = 0x7f070062;

    public static int default_padding = 0x7f070063;

    public static int default_stroke_width = 0x7f070064;

    public static int desc_padding = 0x7f070065;

    public static int dots_height = 0x7f070098;

    public static int dots_margin_bottom = 0x7f070099;

    public static int extra_large_font_text_view = 0x7f07009d;

    public static int heading_font_text_view = 0x7f0700a1;

    public static int home_screen_stat_text = 0x7f0700a9;

    public static int img_width_height = 0x7f0700aa;

    public static int large_font_text_view = 0x7f0700ae;

    public static int max_btn_size = 0x7f07023e;

    public static int max_size = 0x7f07023f;

    public static int mini_font_text_view = 0x7f070261;

    public static int rethink_header_text = 0x7f07033c;

    public static int slide_title = 0x7f07033d;

    public static int small_font_subheading_text = 0x7f07033f;

    public static int small_font_text_view = 0x7f070340;

    public static int standard_0 = 0x7f070342;

    public static int standard_105 = 0x7f070343;

    public static int standard_155 = 0x7f070344;

    public static int standard_55 = 0x7f070345;

    private dimen() {}
  }

  public static final class drawable {
    public static int accent_btn_bg = 0x7f08007a;

    public static int bg_bottom_sheet_dialog_fragment = 0x7f080081;

    public static int bg_chip_state_list = 0x7f080082;

    public static int brave_mode_info = 0x7f080084;

    public static int bs_dns_home_screen = 0x7f080087;

    public static int bs_firewall_home_screen = 0x7f080088;

    public static int chip_text_color = 0x7f080095;

    public static int default_app_icon = 0x7f0800a9;

    public static int dis_allowed = 0x7f0800af;

    public static int dns_home_screen = 0x7f0800b0;

    public static int dns_icon = 0x7f0800b1;

    public static int drawable_purple_gradient = 0x7f0800b2;

    public static int fast_scroll_line = 0x7f0800b3;

    public static int fast_scroll_line_drawable = 0x7f0800b4;

    public static int fast_scroll_thumb = 0x7f0800b5;

    public static int fast_scroll_thumb_drawable = 0x7f0800b6;

    public static int firewall_home_screen = 0x7f0800b7;

    public static int foss_logo = 0x7f0800b8;

    public static int home_screen_button_start_bg = 0x7f0800bb;

    public static int home_screen_button_stop_bg = 0x7f0800bc;

    public static int ic_about = 0x7f0800bd;

    public static int ic_about_key = 0x7f0800be;

    public static int ic_add = 0x7f0800bf;

    public static int ic_adv_dns_filter = 0x7f0800c0;

    public static int ic_allow_pass = 0x7f0800c1;

    public static int ic_app_info = 0x7f0800c2;

    public static int ic_app_info_accent = 0x7f0800c3;

    public static int ic_appearance = 0x7f0800c4;

    public static int ic_arrow_down = 0x7f0800c6;

    public static int ic_arrow_down_small = 0x7f0800c8;

    public static int ic_arrow_up = 0x7f0800c9;

    public static int ic_authors = 0x7f0800ca;

    public static int ic_auto_start = 0x7f0800cb;

    public static int ic_backup = 0x7f0800cd;

    public static int ic_backup_restore = 0x7f0800ce;

    public static int ic_biometric = 0x7f0800cf;

    public static int ic_block = 0x7f0800d0;

    public static int ic_block_accent = 0x7f0800d1;

    public static int ic_blocklist_update_check = 0x7f0800d2;

    public static int ic_blog = 0x7f0800d3;

    public static int ic_bypass = 0x7f0800d4;

    public static int ic_bypass_dns_firewall_off = 0x7f0800d5;

    public static int ic_bypass_dns_firewall_on = 0x7f0800d6;

    public static int ic_configure = 0x7f0800e1;

    public static int ic_copy = 0x7f0800e2;

    public static int ic_cross = 0x7f0800e3;

    public static int ic_custom_allow_deny = 0x7f0800e4;

    public static int ic_delete = 0x7f0800e6;

    public static int ic_device_lock = 0x7f0800e9;

    public static int ic_disallowed_16 = 0x7f0800ea;

    public static int ic_dns_cache = 0x7f0800eb;

    public static int ic_dns_firewall = 0x7f0800ec;

    public static int ic_edit_icon = 0x7f0800ed;

    public static int ic_edit_icon_grey = 0x7f0800ee;

    public static int ic_fab_uninstall = 0x7f0800ef;

    public static int ic_fab_without_border = 0x7f0800f0;

    public static int ic_fallback = 0x7f0800f1;

    public static int ic_faq = 0x7f0800f2;

    public static int ic_fav_icon = 0x7f0800f3;

    public static int ic_filter = 0x7f0800f4;

    public static int ic_filter_error = 0x7f0800f5;

    public static int ic_firewall_allow = 0x7f0800f6;

    public static int ic_firewall_allow_grey = 0x7f0800f7;

    public static int ic_firewall_block = 0x7f0800f8;

    public static int ic_firewall_block_grey = 0x7f0800f9;

    public static int ic_firewall_bypass_off = 0x7f0800fa;

    public static int ic_firewall_bypass_on = 0x7f0800fb;

    public static int ic_firewall_data_off = 0x7f0800fc;

    public static int ic_firewall_data_on = 0x7f0800fd;

    public static int ic_firewall_data_on_grey = 0x7f0800fe;

    public static int ic_firewall_data_on_grey_alpha = 0x7f0800ff;

    public static int ic_firewall_exclude_off = 0x7f080100;

    public static int ic_firewall_exclude_on = 0x7f080101;

    public static int ic_firewall_lockdown_off = 0x7f080102;

    public static int ic_firewall_lockdown_on = 0x7f080103;

    public static int ic_firewall_wifi_off = 0x7f080104;

    public static int ic_firewall_wifi_on = 0x7f080105;

    public static int ic_firewall_wifi_on_grey = 0x7f080106;

    public static int ic_foreground = 0x7f080107;

    public static int ic_github = 0x7f080108;

    public static int ic_global_lockdown = 0x7f080109;

    public static int ic_heart = 0x7f08010a;

    public static int ic_heart_accent = 0x7f08010b;

    public static int ic_home_black_24dp = 0x7f08010c;

    public static int ic_http = 0x7f08010d;

    public static int ic_import_conf = 0x7f08010e;

    public static int ic_info = 0x7f08010f;

    public static int ic_info_white = 0x7f080110;

    public static int ic_ip_address = 0x7f080111;

    public static int ic_ip_network = 0x7f080112;

    public static int ic_ipv6 = 0x7f080113;

    public static int ic_keyboard_arrow_down = 0x7f080114;

    public static int ic_launcher = 0x7f080116;

    public static int ic_launcher_foreground = 0x7f080118;

    public static int ic_local_blocklist = 0x7f08011a;

    public static int ic_logs = 0x7f08011b;

    public static int ic_logs_accent = 0x7f08011c;

    public static int ic_mail = 0x7f080120;

    public static int ic_minus = 0x7f080121;

    public static int ic_network = 0x7f080126;

    public static int ic_network_tunnel = 0x7f080127;

    public static int ic_notification = 0x7f080128;

    public static int ic_notification_icon = 0x7f080129;

    public static int ic_orbot = 0x7f08012c;

    public static int ic_other_settings = 0x7f08012d;

    public static int ic_pause = 0x7f08012e;

    public static int ic_pcap = 0x7f08012f;

    public static int ic_plus = 0x7f080131;

    public static int ic_prevent_dns_leaks = 0x7f080132;

    public static int ic_privacy_policy = 0x7f080133;

    public static int ic_private_network = 0x7f080134;

    public static int ic_proxy = 0x7f080135;

    public static int ic_proxy_white = 0x7f080136;

    public static int ic_qr_code_scanner = 0x7f080137;

    public static int ic_refresh_white = 0x7f080138;

    public static int ic_restore = 0x7f080139;

    public static int ic_right_arrow_chip = 0x7f08013a;

    public static int ic_right_arrow_secondary = 0x7f08013b;

    public static int ic_right_arrow_small = 0x7f08013c;

    public static int ic_right_arrow_white = 0x7f08013d;

    public static int ic_save = 0x7f08013e;

    public static int ic_search = 0x7f08013f;

    public static int ic_settings = 0x7f080141;

    public static int ic_socks5 = 0x7f080142;

    public static int ic_statistics = 0x7f080143;

    public static int ic_stop = 0x7f080144;

    public static int ic_telegram = 0x7f080145;

    public static int ic_tick = 0x7f080146;

    public static int ic_tick_normal = 0x7f080147;

    public static int ic_translate = 0x7f08014a;

    public static int ic_trust = 0x7f08014b;

    public static int ic_trust_accent = 0x7f08014c;

    public static int ic_trust_ip = 0x7f08014d;

    public static int ic_twitter = 0x7f08014e;

    public static int ic_udp = 0x7f08014f;

    public static int ic_univ_metered = 0x7f080150;

    public static int ic_unknown_app = 0x7f080151;

    public static int ic_update = 0x7f080152;

    public static int ic_update_small = 0x7f080153;

    public static int ic_vpn = 0x7f080154;

    public static int ic_website = 0x7f080155;

    public static int ic_whats_new = 0x7f080156;

    public static int ic_wireguard_icon = 0x7f080157;

    public static int illustrations_download = 0x7f080158;

    public static int illustrations_no_record = 0x7f080159;

    public static int illustrations_welcome_1 = 0x7f08015a;

    public static int illustrations_welcome_2 = 0x7f08015b;

    public static int mozilla = 0x7f08017d;

    public static int nav_menu_background = 0x7f0801a6;

    public static int new_conf_illustrator = 0x7f0801a9;

    public static int orbot_disabled = 0x7f0801b6;

    public static int orbot_enabled = 0x7f0801b7;

    public static int osom_logo_stacked = 0x7f0801b8;

    public static int osom_logos_horizontal = 0x7f0801b9;

    public static int rectangle_border_background = 0x7f0801d7;

    public static int recycler_view_header_bg = 0x7f0801d8;

    public static int report_bug_icon = 0x7f0801d9;

    public static int rounded_corner_button_bg = 0x7f0801db;

    public static int rounded_corners_button_accent = 0x7f0801dc;

    public static int rounded_text_view = 0x7f0801dd;

    public static int shield_green = 0x7f0801de;

    public static int spinner_both = 0x7f0801df;

    public static int spinner_outline = 0x7f0801e0;

    public static int spinner_outline_with_bg = 0x7f0801e1;

    public static int text_view_background = 0x7f0801e3;

    private drawable() {}
  }

  public static final class id {
    public static int aboutFragment = 0x7f090020;

    public static int about_app_contributors = 0x7f090021;

    public static int about_app_info = 0x7f090022;

    public static int about_app_notification = 0x7f090023;

    public static int about_app_translate = 0x7f090024;

    public static int about_app_update = 0x7f090025;

    public static int about_app_version = 0x7f090026;

    public static int about_blog = 0x7f090027;

    public static int about_crash_log = 0x7f090028;

    public static int about_faq = 0x7f090029;

    public static int about_github = 0x7f09002a;

    public static int about_mail = 0x7f09002b;

    public static int about_privacy_policy = 0x7f09002c;

    public static int about_sponsor = 0x7f09002d;

    public static int about_telegram = 0x7f09002e;

    public static int about_twitter = 0x7f09002f;

    public static int about_vpn_profile = 0x7f090030;

    public static int about_website = 0x7f090031;

    public static int about_whats_new = 0x7f090032;

    public static int add_peer_fab = 0x7f09006c;

    public static int addresses_label = 0x7f09006d;

    public static int addresses_label_layout = 0x7f09006e;

    public static int addresses_label_text = 0x7f09006f;

    public static int addresses_text = 0x7f090070;

    public static int allowed_ips_label = 0x7f090079;

    public static int allowed_ips_label_layout = 0x7f09007a;

    public static int allowed_ips_text = 0x7f09007b;

    public static int app_name = 0x7f090082;

    public static int app_navigation = 0x7f090083;

    public static int applications_btn = 0x7f090084;

    public static int brbs_app_version = 0x7f0900ad;

    public static int brbs_backup = 0x7f0900ae;

    public static int brbs_backup_icon = 0x7f0900af;

    public static int brbs_backup_img = 0x7f0900b0;

    public static int brbs_restore = 0x7f0900b1;

    public static int brbs_restore_icon = 0x7f0900b2;

    public static int brbs_restore_img = 0x7f0900b3;

    public static int brbs_title = 0x7f0900b4;

    public static int bs_conn_top_layout = 0x7f0900b5;

    public static int cip_heading = 0x7f0900d1;

    public static int cip_no_rules_text = 0x7f0900d2;

    public static int config_addresses_text = 0x7f0900df;

    public static int config_name_text = 0x7f0900e0;

    public static int config_public_key_text = 0x7f0900e1;

    public static int config_title_layout = 0x7f0900e2;

    public static int configureFragment = 0x7f0900e3;

    public static int configure_dns_rg = 0x7f0900e4;

    public static int connected_status_title = 0x7f0900e6;

    public static int connected_status_title_url = 0x7f0900e7;

    public static int container = 0x7f0900e9;

    public static int create_fab = 0x7f0900f4;

    public static int crp_blocktype_heading_tv = 0x7f0900f6;

    public static int crp_card = 0x7f0900f7;

    public static int crp_check_box = 0x7f0900f8;

    public static int crp_desc_entries_tv = 0x7f0900f9;

    public static int crp_desc_group_tv = 0x7f0900fa;

    public static int crp_label_tv = 0x7f0900fb;

    public static int crp_title_ll = 0x7f0900fc;

    public static int custom_dialog_dismiss_button = 0x7f090100;

    public static int custom_dialog_ok_button = 0x7f090101;

    public static int custom_dns_rb = 0x7f090102;

    public static int daci_block_btn = 0x7f090105;

    public static int daci_cancel_btn = 0x7f090106;

    public static int daci_failure_text_view = 0x7f090107;

    public static int daci_ip_desc = 0x7f090108;

    public static int daci_ip_edit_text = 0x7f090109;

    public static int daci_ip_title = 0x7f09010a;

    public static int daci_text_input_layout = 0x7f09010b;

    public static int daci_trust_btn = 0x7f09010c;

    public static int dc_alg_heading = 0x7f090110;

    public static int dc_alg_img = 0x7f090111;

    public static int dc_alg_rl = 0x7f090112;

    public static int dc_alg_switch = 0x7f090113;

    public static int dc_blocklist_heading = 0x7f090114;

    public static int dc_check_update_heading = 0x7f090115;

    public static int dc_check_update_img = 0x7f090116;

    public static int dc_check_update_rl = 0x7f090117;

    public static int dc_check_update_switch = 0x7f090118;

    public static int dc_dns_heading = 0x7f090119;

    public static int dc_downloader_icon = 0x7f09011a;

    public static int dc_downloader_rl = 0x7f09011b;

    public static int dc_downloader_switch = 0x7f09011c;

    public static int dc_downloader_txt = 0x7f09011d;

    public static int dc_enable_cache_icon = 0x7f09011e;

    public static int dc_enable_cache_rl = 0x7f09011f;

    public static int dc_enable_cache_switch = 0x7f090120;

    public static int dc_enable_cache_txt = 0x7f090121;

    public static int dc_favicon_heading = 0x7f090122;

    public static int dc_favicon_img = 0x7f090123;

    public static int dc_favicon_rl = 0x7f090124;

    public static int dc_favicon_switch = 0x7f090125;

    public static int dc_local_blocklist_container = 0x7f090126;

    public static int dc_local_blocklist_count = 0x7f090127;

    public static int dc_local_blocklist_desc = 0x7f090128;

    public static int dc_local_blocklist_heading = 0x7f090129;

    public static int dc_local_blocklist_icon = 0x7f09012a;

    public static int dc_local_blocklist_img = 0x7f09012b;

    public static int dc_local_blocklist_rl = 0x7f09012c;

    public static int dc_other_settings_heading = 0x7f09012d;

    public static int dc_prevent_dns_leaks_heading = 0x7f09012e;

    public static int dc_prevent_dns_leaks_img = 0x7f09012f;

    public static int dc_prevent_dns_leaks_rl = 0x7f090130;

    public static int dc_prevent_dns_leaks_switch = 0x7f090131;

    public static int dc_refresh = 0x7f090132;

    public static int dialog_proxy_apply_btn = 0x7f09013f;

    public static int dialog_proxy_cancel_btn = 0x7f090140;

    public static int dialog_proxy_edit_ip = 0x7f090141;

    public static int dialog_proxy_edit_password = 0x7f090142;

    public static int dialog_proxy_edit_port = 0x7f090143;

    public static int dialog_proxy_edit_username = 0x7f090144;

    public static int dialog_proxy_error_text = 0x7f090145;

    public static int dialog_proxy_ip_header = 0x7f090146;

    public static int dialog_proxy_spinner_appname = 0x7f090147;

    public static int dialog_proxy_spinner_header = 0x7f090148;

    public static int dialog_proxy_udp_check = 0x7f090149;

    public static int dismiss_btn = 0x7f090151;

    public static int dns_crypt_endpoint_list_action_image = 0x7f090152;

    public static int dns_crypt_endpoint_list_container = 0x7f090153;

    public static int dns_crypt_endpoint_list_info_image = 0x7f090154;

    public static int dns_crypt_endpoint_list_url_explanation = 0x7f090155;

    public static int dns_crypt_endpoint_list_url_name = 0x7f090156;

    public static int dns_detail_act_tabLayout = 0x7f090157;

    public static int dns_detail_act_viewpager = 0x7f090158;

    public static int dns_detail_container = 0x7f090159;

    public static int dns_proxy_list_action_image = 0x7f09015a;

    public static int dns_proxy_list_check_image = 0x7f09015b;

    public static int dns_proxy_list_container = 0x7f09015c;

    public static int dns_proxy_list_parent = 0x7f09015d;

    public static int dns_proxy_list_url_explanation = 0x7f09015e;

    public static int dns_proxy_list_url_name = 0x7f09015f;

    public static int dns_search_domain_text = 0x7f090160;

    public static int dns_search_domains_label = 0x7f090161;

    public static int dns_search_domains_text = 0x7f090162;

    public static int dns_servers_label = 0x7f090163;

    public static int dns_servers_label_layout = 0x7f090164;

    public static int dns_servers_text = 0x7f090165;

    public static int doh_endpoint_list_action_image = 0x7f090166;

    public static int doh_endpoint_list_check_image = 0x7f090167;

    public static int doh_endpoint_list_container = 0x7f090168;

    public static int doh_endpoint_list_parent = 0x7f090169;

    public static int doh_endpoint_list_url_explanation = 0x7f09016a;

    public static int doh_endpoint_list_url_name = 0x7f09016b;

    public static int dsa_no_data_rl = 0x7f090178;

    public static int dsa_recycler = 0x7f090179;

    public static int dsa_title = 0x7f09017a;

    public static int dsa_title_header = 0x7f09017b;

    public static int endpoint_label = 0x7f090187;

    public static int endpoint_label_layout = 0x7f090188;

    public static int endpoint_text = 0x7f090189;

    public static int fhs_title_rethink = 0x7f090191;

    public static int fhs_title_rethink_desc = 0x7f090192;

    public static int filter_chip_group = 0x7f09019a;

    public static int firewall_act_tabLayout = 0x7f09019b;

    public static int firewall_act_viewpager = 0x7f09019c;

    public static int firewall_all_apps_check = 0x7f09019d;

    public static int firewall_all_apps_txt = 0x7f09019e;

    public static int firewall_apps_show_txt = 0x7f09019f;

    public static int firewall_background_ll = 0x7f0901a0;

    public static int firewall_background_mode_check = 0x7f0901a1;

    public static int firewall_background_mode_txt = 0x7f0901a2;

    public static int firewall_block_http_check = 0x7f0901a3;

    public static int firewall_block_http_ll = 0x7f0901a4;

    public static int firewall_block_http_txt = 0x7f0901a5;

    public static int firewall_block_metered_check = 0x7f0901a6;

    public static int firewall_block_metered_ll = 0x7f0901a7;

    public static int firewall_block_metered_txt = 0x7f0901a8;

    public static int firewall_block_new_app_check = 0x7f0901a9;

    public static int firewall_block_new_app_ll = 0x7f0901aa;

    public static int firewall_block_new_app_txt = 0x7f0901ab;

    public static int firewall_check_ipv4_check = 0x7f0901ac;

    public static int firewall_check_ipv4_ll = 0x7f0901ad;

    public static int firewall_check_ipv4_txt = 0x7f0901ae;

    public static int firewall_disallow_dns_bypass_ll = 0x7f0901af;

    public static int firewall_disallow_dns_bypass_mode_check = 0x7f0901b0;

    public static int firewall_disallow_dns_bypass_mode_txt = 0x7f0901b1;

    public static int firewall_screen_ll = 0x7f0901b2;

    public static int firewall_scroll_connect_check = 0x7f0901b3;

    public static int firewall_scroll_view = 0x7f0901b4;

    public static int firewall_udp_connection_ll = 0x7f0901b5;

    public static int firewall_udp_connection_mode_check = 0x7f0901b6;

    public static int firewall_udp_connection_mode_txt = 0x7f0901b7;

    public static int firewall_univ_ip_desc = 0x7f0901b8;

    public static int firewall_univ_ip_icon = 0x7f0901b9;

    public static int firewall_univ_lockdown_check = 0x7f0901ba;

    public static int firewall_univ_lockdown_ll = 0x7f0901bb;

    public static int firewall_univ_lockdown_txt = 0x7f0901bc;

    public static int firewall_univ_whitelist_img = 0x7f0901bd;

    public static int firewall_unknown_connection_ll = 0x7f0901be;

    public static int firewall_unknown_connection_mode_check = 0x7f0901bf;

    public static int firewall_unknown_connection_mode_txt = 0x7f0901c0;

    public static int foss_img = 0x7f0901cd;

    public static int fs_dns_card = 0x7f0901d2;

    public static int fs_dns_icon = 0x7f0901d3;

    public static int fs_dns_tv = 0x7f0901d4;

    public static int fs_firewall_card = 0x7f0901d5;

    public static int fs_firewall_icon = 0x7f0901d6;

    public static int fs_firewall_tv = 0x7f0901d7;

    public static int fs_network_card = 0x7f0901d8;

    public static int fs_network_icon = 0x7f0901d9;

    public static int fs_network_tv = 0x7f0901da;

    public static int fs_others_card = 0x7f0901db;

    public static int fs_others_icon = 0x7f0901dc;

    public static int fs_others_tv = 0x7f0901dd;

    public static int fs_proxy_card = 0x7f0901de;

    public static int fs_proxy_icon = 0x7f0901df;

    public static int fs_proxy_tv = 0x7f0901e0;

    public static int fss_app_allowed_ll = 0x7f0901e1;

    public static int fss_app_blocked_ll = 0x7f0901e2;

    public static int fss_app_blocked_recycler_view = 0x7f0901e3;

    public static int fss_app_info_chip = 0x7f0901e4;

    public static int fss_app_info_chip_second = 0x7f0901e5;

    public static int fss_app_network_activity_recycler_view = 0x7f0901e6;

    public static int fss_blocked_domain_recycler_view = 0x7f0901e7;

    public static int fss_blocked_ips_recycler_view = 0x7f0901e8;

    public static int fss_contacted_countries_recycler_view = 0x7f0901e9;

    public static int fss_contacted_domain_recycler_view = 0x7f0901ea;

    public static int fss_contacted_ips_recycler_view = 0x7f0901eb;

    public static int fss_countries_allowed_ll = 0x7f0901ec;

    public static int fss_countries_blocked_ll = 0x7f0901ed;

    public static int fss_countries_blocked_recycler_view = 0x7f0901ee;

    public static int fss_countries_chip_second = 0x7f0901ef;

    public static int fss_countries_logs_chip = 0x7f0901f0;

    public static int fss_dns_logs_chip = 0x7f0901f1;

    public static int fss_dns_logs_chip_second = 0x7f0901f2;

    public static int fss_domain_allowed_ll = 0x7f0901f3;

    public static int fss_domain_blocked_ll = 0x7f0901f4;

    public static int fss_ip_allowed_ll = 0x7f0901f5;

    public static int fss_ip_blocked_ll = 0x7f0901f6;

    public static int fss_network_logs_chip = 0x7f0901f7;

    public static int fss_network_logs_chip_second = 0x7f0901f8;

    public static int guideline = 0x7f090205;

    public static int hint = 0x7f090209;

    public static int hint1 = 0x7f09020a;

    public static int homeScreenFragment = 0x7f09020d;

    public static int import_fab = 0x7f090221;

    public static int indicator = 0x7f090224;

    public static int info = 0x7f090226;

    public static int interface_delete = 0x7f090229;

    public static int interface_edit = 0x7f09022a;

    public static int interface_name_layout = 0x7f09022b;

    public static int interface_name_text = 0x7f09022c;

    public static int interface_refresh = 0x7f09022d;

    public static int interface_status = 0x7f09022e;

    public static int interface_switch = 0x7f09022f;

    public static int interface_title = 0x7f090230;

    public static int latest_handshake_label = 0x7f090243;

    public static int latest_handshake_text = 0x7f090244;

    public static int lb_adv_container = 0x7f090247;

    public static int lb_adv_search_cv = 0x7f090248;

    public static int lb_adv_search_filter_icon = 0x7f090249;

    public static int lb_adv_search_sv = 0x7f09024a;

    public static int lb_adv_toggle_btn = 0x7f09024b;

    public static int lb_advanced_filter_label_tv = 0x7f09024c;

    public static int lb_advanced_recycler = 0x7f09024d;

    public static int lb_apply_container = 0x7f09024e;

    public static int lb_blocklist_apply_btn = 0x7f09024f;

    public static int lb_blocklist_cancel_btn = 0x7f090250;

    public static int lb_cancel_download_btn = 0x7f090251;

    public static int lb_configure_layout = 0x7f090252;

    public static int lb_download_btn = 0x7f090253;

    public static int lb_download_desc = 0x7f090254;

    public static int lb_download_img = 0x7f090255;

    public static int lb_download_layout = 0x7f090256;

    public static int lb_download_progress = 0x7f090257;

    public static int lb_download_progress_remote = 0x7f090258;

    public static int lb_download_rl = 0x7f090259;

    public static int lb_list_toggle_group = 0x7f09025a;

    public static int lb_simple_recycler_packs = 0x7f09025b;

    public static int lb_simple_toggle_btn = 0x7f09025c;

    public static int lbbs_check_download = 0x7f09025d;

    public static int lbbs_check_download_img = 0x7f09025e;

    public static int lbbs_check_download_progress = 0x7f09025f;

    public static int lbbs_configure = 0x7f090260;

    public static int lbbs_copy = 0x7f090261;

    public static int lbbs_download = 0x7f090262;

    public static int lbbs_download_img = 0x7f090263;

    public static int lbbs_download_ll = 0x7f090264;

    public static int lbbs_download_progress = 0x7f090265;

    public static int lbbs_enable = 0x7f090266;

    public static int lbbs_heading = 0x7f090267;

    public static int lbbs_layout = 0x7f090268;

    public static int lbbs_redownload = 0x7f090269;

    public static int lbbs_redownload_img = 0x7f09026a;

    public static int lbbs_redownload_progress = 0x7f09026b;

    public static int lbbs_search = 0x7f09026c;

    public static int lbbs_version = 0x7f09026d;

    public static int listen_port_label = 0x7f090279;

    public static int listen_port_label_layout = 0x7f09027a;

    public static int listen_port_mtu_barrier = 0x7f09027b;

    public static int listen_port_text = 0x7f09027c;

    public static int ll_proxy_header = 0x7f090281;

    public static int logs = 0x7f09028b;

    public static int logs_act_tabLayout = 0x7f09028c;

    public static int logs_act_viewpager = 0x7f09028d;

    public static int mozilla_img = 0x7f0902ea;

    public static int mtu_label = 0x7f090302;

    public static int mtu_label_layout = 0x7f090303;

    public static int mtu_text = 0x7f090304;

    public static int network_dns_rb = 0x7f090315;

    public static int new_conf_layout = 0x7f090319;

    public static int new_conf_progress_bar = 0x7f09031a;

    public static int osom_img = 0x7f09032b;

    public static int other_dns_act_tabLayout = 0x7f09032c;

    public static int other_dns_act_viewpager = 0x7f09032d;

    public static int other_dns_container = 0x7f09032e;

    public static int payment_awaiting_container = 0x7f09033c;

    public static int payment_awaiting_message = 0x7f09033d;

    public static int payment_awaiting_progress = 0x7f09033e;

    public static int payment_awaiting_title = 0x7f09033f;

    public static int payment_button = 0x7f090340;

    public static int payment_container = 0x7f090341;

    public static int payment_failed_button = 0x7f090342;

    public static int payment_failed_container = 0x7f090343;

    public static int payment_failed_message = 0x7f090344;

    public static int payment_failed_title = 0x7f090345;

    public static int payment_success_button = 0x7f090346;

    public static int payment_success_container = 0x7f090347;

    public static int payment_success_message = 0x7f090348;

    public static int payment_success_title = 0x7f090349;

    public static int payment_title = 0x7f09034a;

    public static int peer_allowed_ips = 0x7f09034d;

    public static int peer_delete = 0x7f09034e;

    public static int peer_edit = 0x7f09034f;

    public static int peer_endpoint = 0x7f090350;

    public static int peer_persistent_keep_alive = 0x7f090351;

    public static int peer_preshared_key = 0x7f090352;

    public static int peer_public_key = 0x7f090353;

    public static int peer_title = 0x7f090354;

    public static int peers_list = 0x7f090355;

    public static int persistent_keepalive_label = 0x7f09035b;

    public static int persistent_keepalive_label_layout = 0x7f09035c;

    public static int persistent_keepalive_text = 0x7f09035d;

    public static int plan1MonthButton = 0x7f090362;

    public static int plan3MonthsButton = 0x7f090363;

    public static int plan6MonthsButton = 0x7f090364;

    public static int pre_shared_key_label = 0x7f09036c;

    public static int pre_shared_key_label_layout = 0x7f09036d;

    public static int pre_shared_key_text = 0x7f09036e;

    public static int private_key_text = 0x7f090374;

    public static int private_key_text_layout = 0x7f090375;

    public static int progressBar = 0x7f090376;

    public static int progress_layout = 0x7f09037a;

    public static int proxy_desc = 0x7f09037b;

    public static int public_key_label = 0x7f09037c;

    public static int public_key_label_layout = 0x7f09037d;

    public static int public_key_text = 0x7f09037e;

    public static int qr_code_fab = 0x7f090380;

    public static int query_card_view_top = 0x7f090381;

    public static int query_list_card_view_top = 0x7f090382;

    public static int query_list_delete_icon = 0x7f090383;

    public static int query_list_filter_icon = 0x7f090384;

    public static int query_list_logs_disabled_tv = 0x7f090385;

    public static int query_list_recycler_scroll_header = 0x7f090386;

    public static int query_list_search = 0x7f090387;

    public static int query_list_url_ll = 0x7f090388;

    public static int recycler_query = 0x7f09038e;

    public static int recycler_view_dialog = 0x7f090390;

    public static int restore_button = 0x7f090393;

    public static int rethink_plus_dns_rb = 0x7f090394;

    public static int save_tunnel = 0x7f0903a8;

    public static int settings_activity_vpn_heading_text = 0x7f0903cf;

    public static int settings_network = 0x7f0903d0;

    public static int ss_container = 0x7f0903fa;

    public static int ss_count = 0x7f0903fb;

    public static int ss_flag = 0x7f0903fc;

    public static int ss_icon = 0x7f0903fd;

    public static int ss_icon_container = 0x7f0903fe;

    public static int ss_indicator = 0x7f0903ff;

    public static int ss_name = 0x7f090400;

    public static int ss_progress = 0x7f090401;

    public static int subscriptionListContainer = 0x7f090410;

    public static int summaryStatisticsFragment = 0x7f090411;

    public static int terms_and_conditions = 0x7f090423;

    public static int textView3 = 0x7f09042b;

    public static int textView4 = 0x7f09042c;

    public static int topBanner = 0x7f090443;

    public static int top_rl = 0x7f090447;

    public static int transfer_label = 0x7f090449;

    public static int transfer_text = 0x7f09044a;

    public static int tunnel_detail_card = 0x7f090454;

    public static int wg_add_fab = 0x7f090498;

    public static int wg_empty_view = 0x7f090499;

    public static int wg_include_app_app_desc_tv = 0x7f09049a;

    public static int wg_include_app_dialog_chip_group = 0x7f09049b;

    public static int wg_include_app_dialog_heading = 0x7f09049c;

    public static int wg_include_app_dialog_ok_button = 0x7f09049d;

    public static int wg_include_app_dialog_search_filter = 0x7f09049e;

    public static int wg_include_app_dialog_search_layout = 0x7f09049f;

    public static int wg_include_app_dialog_search_view = 0x7f0904a0;

    public static int wg_include_app_list_apk_icon_iv = 0x7f0904a1;

    public static int wg_include_app_list_apk_label_tv = 0x7f0904a2;

    public static int wg_include_app_list_checkbox = 0x7f0904a3;

    public static int wg_include_app_list_container = 0x7f0904a4;

    public static int wg_include_app_recycler_view_dialog = 0x7f0904a5;

    public static int wg_include_app_select_all = 0x7f0904a6;

    public static int wg_include_app_select_all_checkbox = 0x7f0904a7;

    public static int wg_include_app_select_all_text = 0x7f0904a8;

    public static int wg_interface_list = 0x7f0904a9;

    public static int wg_no_config_text = 0x7f0904aa;

    public static int wg_refresh_list = 0x7f0904ab;

    public static int wg_wireguard_disclaimer = 0x7f0904ac;

    private id() {}
  }

  public static final class integer {
    public static int allow = 0x7f0a0002;

    public static int block = 0x7f0a0004;

    public static int stall = 0x7f0a0048;

    private integer() {}
  }

  public static final class layout {

    public static int activity_backup_restore = 0x7f0c002e;

    public static int activity_checkout_proxy = 0x7f0c0030;

    public static int activity_custom_rules = 0x7f0c0033;

    public static int activity_detailed_statistics = 0x7f0c0034;

    public static int activity_dns_detail = 0x7f0c0035;

    public static int activity_firewall = 0x7f0c0036;

    public static int activity_network_logs = 0x7f0c003b;

    public static int activity_other_dns_list = 0x7f0c003c;

    public static int activity_universal_firewall_settings = 0x7f0c0042;

    public static int activity_wg_config_editor = 0x7f0c0044;

    public static int activity_wg_detail = 0x7f0c0045;

    public static int activity_wireguard_main = 0x7f0c0046;

    public static int bottom_sheet_local_blocklists = 0x7f0c0048;

    public static int dialog_add_custom_ip = 0x7f0c005c;

    public static int dialog_dnscrypt_relays = 0x7f0c005d;

    public static int dialog_set_proxy = 0x7f0c0060;

    public static int dialog_view_logs = 0x7f0c0061;

    public static int dialog_wg_add_peer = 0x7f0c0062;

    public static int dns_crypt_endpoint_list_item = 0x7f0c0063;

    public static int dns_proxy_list_item = 0x7f0c0064;

    public static int doh_endpoint_list_item = 0x7f0c0065;

    public static int fragment_about = 0x7f0c0069;

    public static int fragment_configure = 0x7f0c006f;

    public static int fragment_dns_configure = 0x7f0c0071;

    public static int fragment_dns_logs = 0x7f0c0072;

    public static int fragment_rethink_blocklist = 0x7f0c0074;

    public static int fragment_summary_statistics = 0x7f0c0075;

    public static int fragment_universal_firewall = 0x7f0c0076;

    public static int list_item_rethink_blocklist_adv = 0x7f0c0092;

    public static int list_item_statistics_summary = 0x7f0c0093;

    public static int list_item_wg_include_apps = 0x7f0c0094;

    public static int list_item_wg_interface = 0x7f0c0095;

    public static int list_item_wg_peers = 0x7f0c0096;

    public static int welcome_slide1 = 0x7f0c010d;

    public static int welcome_slide2 = 0x7f0c010e;

    public static int wg_apps_include_dialog = 0x7f0c010f;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f0005;

    public static int ic_launcher_foreground = 0x7f0f0006;

    public static int ic_launcher_round = 0x7f0f0007;

    public static int ic_notification = 0x7f0f0010;

    public static int ic_notification_icon = 0x7f0f0011;

    private mipmap() {}
  }

  public static final class navigation {
    public static int app_navigation = 0x7f100000;

    private navigation() {}
  }

  public static final class string {
    public static int about_app = 0x7f13001b;

    public static int about_app_contributors = 0x7f13001c;

    public static int about_app_translate = 0x7f13001d;

    public static int about_app_update_check = 0x7f13001e;

    public static int about_bravedns_explantion = 0x7f13001f;

    public static int about_bravedns_toreport_text = 0x7f130020;

    public static int about_bravedns_whoarewe = 0x7f130021;

    public static int about_bug_no_log_dialog_message = 0x7f130022;

    public static int about_bug_no_log_dialog_positive_btn = 0x7f130023;

    public static int about_bug_no_log_dialog_title = 0x7f130024;

    public static int about_bug_report = 0x7f130025;

    public static int about_bug_report_desc = 0x7f130026;

    public static int about_bug_report_dialog_positive_btn = 0x7f130027;

    public static int about_connect = 0x7f130028;

    public static int about_dialog_neutral_button = 0x7f130029;

    public static int about_dialog_positive_button = 0x7f13002a;

    public static int about_docs = 0x7f13002b;

    public static int about_docs_link = 0x7f13002c;

    public static int about_email = 0x7f13002d;

    public static int about_faq = 0x7f13002e;

    public static int about_faq_link = 0x7f13002f;

    public static int about_foss_link = 0x7f130030;

    public static int about_github = 0x7f130031;

    public static int about_github_link = 0x7f130032;

    public static int about_join_telegram = 0x7f130033;

    public static int about_mail_bugreport_share_title = 0x7f130034;

    public static int about_mail_bugreport_subject = 0x7f130035;

    public static int about_mail_bugreport_text = 0x7f130036;

    public static int about_mail_subject = 0x7f130037;

    public static int about_mail_to = 0x7f130038;

    public static int about_mail_to_string = 0x7f130039;

    public static int about_mozilla = 0x7f13003a;

    public static int about_mozilla_alumni_link = 0x7f13003b;

    public static int about_osom_link = 0x7f13003c;

    public static int about_privacy_policy = 0x7f13003d;

    public static int about_privacy_policy_link = 0x7f13003e;

    public static int about_settings = 0x7f13003f;

    public static int about_settings_app_info = 0x7f130040;

    public static int about_settings_notification = 0x7f130041;

    public static int about_settings_vpn_profile = 0x7f130042;

    public static int about_sponsor_link_text = 0x7f130043;

    public static int about_telegram_link = 0x7f130044;

    public static int about_title_desc = 0x7f130045;

    public static int about_translate_link = 0x7f130046;

    public static int about_twitter = 0x7f130047;

    public static int about_twitter_handle = 0x7f130048;

    public static int about_version = 0x7f130049;

    public static int about_version_install_source = 0x7f13004a;

    public static int about_web = 0x7f13004b;

    public static int about_website = 0x7f13004c;

    public static int about_website_link = 0x7f13004d;

    public static int about_whats_new = 0x7f13004e;

    public static int accessibility_failure_toast = 0x7f13004f;

    public static int accessibility_notification_content = 0x7f130050;

    public static int accessibility_service_description = 0x7f130051;

    public static int ada_app_bypass_dns_firewall = 0x7f130052;

    public static int ada_app_bypass_univ = 0x7f130053;

    public static int ada_app_dns_settings = 0x7f130054;

    public static int ada_app_exclude = 0x7f130055;

    public static int ada_app_firewall = 0x7f130056;

    public static int ada_app_isolate = 0x7f130057;

    public static int ada_app_metered = 0x7f130058;

    public static int ada_app_status_allow = 0x7f130059;

    public static int ada_app_status_block = 0x7f13005a;

    public static int ada_app_status_block_md = 0x7f13005b;

    public static int ada_app_status_block_wifi = 0x7f13005c;

    public static int ada_app_status_bypass_dns_firewall = 0x7f13005d;

    public static int ada_app_status_exclude = 0x7f13005e;

    public static int ada_app_status_isolate = 0x7f13005f;

    public static int ada_app_status_unknown = 0x7f130060;

    public static int ada_app_status_whitelist = 0x7f130061;

    public static int ada_app_unmetered = 0x7f130062;

    public static int ada_delete_logs_dialog_desc = 0x7f130063;

    public static int ada_delete_logs_dialog_title = 0x7f130064;

    public static int ada_firewall_status = 0x7f130065;

    public static int ada_firewall_title = 0x7f130066;

    public static int ada_ip_connection_count = 0x7f130067;

    public static int ada_ip_connection_count_zero = 0x7f130068;

    public static int ada_ip_no_connection = 0x7f130069;

    public static int ada_network_log_title = 0x7f13006a;

    public static int ada_noapp_dialog_message = 0x7f13006b;

    public static int ada_noapp_dialog_positive = 0x7f13006c;

    public static int ada_noapp_dialog_title = 0x7f13006d;

    public static int add_peer = 0x7f13006e;

    public static int add_remove_apps = 0x7f13006f;

    public static int alert_firewall_accessibility_exception = 0x7f130071;

    public static int alert_firewall_accessibility_explanation = 0x7f130072;

    public static int alert_firewall_accessibility_regrant_explanation = 0x7f130073;

    public static int alert_permission_accessibility = 0x7f130074;

    public static int allow = 0x7f130075;

    public static int always_on_dialog = 0x7f130076;

    public static int always_on_dialog_heading = 0x7f130077;

    public static int always_on_dialog_lockdown_stop_message = 0x7f130078;

    public static int always_on_dialog_neutral = 0x7f130079;

    public static int always_on_dialog_positive = 0x7f13007a;

    public static int always_on_dialog_positive_btn = 0x7f13007b;

    public static int always_on_dialog_stop_heading = 0x7f13007c;

    public static int always_on_dialog_stop_message = 0x7f13007d;

    public static int app_info_error = 0x7f130080;

    public static int app_ip_domain_rules = 0x7f130081;

    public static int app_ip_domain_rules_desc = 0x7f130082;

    public static int app_mode_choose = 0x7f130084;

    public static int app_mode_dns = 0x7f130085;

    public static int app_mode_dns_firewall = 0x7f130086;

    public static int app_mode_dns_low_battery = 0x7f130087;

    public static int app_mode_firewall = 0x7f130088;

    public static int app_mode_wireguard = 0x7f130089;

    public static int app_name = 0x7f13008a;

    public static int app_name_small_case = 0x7f13008b;

    public static int apps_card_ips_count = 0x7f130090;

    public static int apps_icon_content_desc = 0x7f130091;

    public static int apps_info_title = 0x7f130092;

    public static int bad_config_context = 0x7f130095;

    public static int bad_config_context_top_level = 0x7f130096;

    public static int bad_config_error = 0x7f130097;

    public static int bad_config_explanation_pka = 0x7f130098;

    public static int bad_config_explanation_positive_number = 0x7f130099;

    public static int bad_config_explanation_udp_port = 0x7f13009a;

    public static int bad_config_reason_invalid_key = 0x7f13009b;

    public static int bad_config_reason_invalid_number = 0x7f13009c;

    public static int bad_config_reason_invalid_value = 0x7f13009d;

    public static int bad_config_reason_missing_attribute = 0x7f13009e;

    public static int bad_config_reason_missing_section = 0x7f13009f;

    public static int bad_config_reason_syntax_error = 0x7f1300a0;

    public static int bad_config_reason_unknown_attribute = 0x7f1300a1;

    public static int bad_config_reason_unknown_section = 0x7f1300a2;

    public static int bad_extension_error = 0x7f1300a3;

    public static int block = 0x7f1300a8;

    public static int blocklist_update_check_failure = 0x7f1300a9;

    public static int blocklist_update_check_not_required = 0x7f1300aa;

    public static int brave_dns_connect_mode_change_dns = 0x7f1300b1;

    public static int brave_dns_connect_mode_change_firewall = 0x7f1300b2;

    public static int brbs_backup_complete_toast = 0x7f1300b3;

    public static int brbs_backup_desc = 0x7f1300b4;

    public static int brbs_backup_dialog_failure_message = 0x7f1300b5;

    public static int brbs_backup_dialog_failure_positive = 0x7f1300b6;

    public static int brbs_backup_dialog_failure_title = 0x7f1300b7;

    public static int brbs_backup_dialog_message = 0x7f1300b8;

    public static int brbs_backup_dialog_positive = 0x7f1300b9;

    public static int brbs_backup_dialog_title = 0x7f1300ba;

    public static int brbs_backup_restore_desc = 0x7f1300bb;

    public static int brbs_backup_title = 0x7f1300bc;

    public static int brbs_restore_complete_toast = 0x7f1300bd;

    public static int brbs_restore_desc = 0x7f1300be;

    public static int brbs_restore_dialog_failure_message = 0x7f1300bf;

    public static int brbs_restore_dialog_failure_positive = 0x7f1300c0;

    public static int brbs_restore_dialog_failure_title = 0x7f1300c1;

    public static int brbs_restore_dialog_message = 0x7f1300c2;

    public static int brbs_restore_dialog_positive = 0x7f1300c3;

    public static int brbs_restore_dialog_title = 0x7f1300c4;

    public static int brbs_restore_no_uri_toast = 0x7f1300c5;

    public static int brbs_restore_title = 0x7f1300c6;

    public static int brbs_title = 0x7f1300c7;

    public static int bsac_title_desc = 0x7f1300cc;

    public static int bsct_app_info = 0x7f1300cd;

    public static int bsct_block = 0x7f1300ce;

    public static int bsct_block_domain = 0x7f1300cf;

    public static int bsct_block_ip = 0x7f1300d0;

    public static int bsct_conn_block_desc = 0x7f1300d1;

    public static int bsct_conn_block_desc_device = 0x7f1300d2;

    public static int bsct_conn_desc_allowed = 0x7f1300d3;

    public static int bsct_conn_desc_blocked = 0x7f1300d4;

    public static int bsct_conn_rule_explanation = 0x7f1300d5;

    public static int bsdl_block_desc = 0x7f1300d6;

    public static int bsdl_blocked_desc = 0x7f1300d7;

    public static int bsrf_clear_filter = 0x7f1300d8;

    public static int bsrf_sub_group_heading = 0x7f1300d9;

    public static int build__flavor_fdroid = 0x7f1300da;

    public static int build__flavor_play_store = 0x7f1300db;

    public static int build__flavor_website = 0x7f1300dc;

    public static int bypass_dns_firewall = 0x7f1300dd;

    public static int bypass_dns_firewall_tooltip = 0x7f1300de;

    public static int bypass_universal = 0x7f1300df;

    public static int category_name_installed = 0x7f1300ea;

    public static int category_name_non_app_sys = 0x7f1300eb;

    public static int category_name_others = 0x7f1300ec;

    public static int category_name_sys_apps = 0x7f1300ed;

    public static int category_name_sys_components = 0x7f1300ee;

    public static int cd_blocked_initial = 0x7f1300ef;

    public static int cd_custom_dns_proxy_default_app = 0x7f1300f0;

    public static int cd_custom_dns_proxy_default_ip = 0x7f1300f1;

    public static int cd_custom_dns_proxy_name = 0x7f1300f2;

    public static int cd_custom_dns_proxy_name_default = 0x7f1300f3;

    public static int cd_custom_dns_proxy_title = 0x7f1300f4;

    public static int cd_custom_doh_dialog_title = 0x7f1300f5;

    public static int cd_custom_doh_url_name = 0x7f1300f6;

    public static int cd_custom_doh_url_name_default = 0x7f1300f7;

    public static int cd_deleted_toast = 0x7f1300f8;

    public static int cd_dialog_desc = 0x7f1300f9;

    public static int cd_dialog_edittext_hint = 0x7f1300fa;

    public static int cd_dialog_error_invalid_domain = 0x7f1300fb;

    public static int cd_dialog_error_invalid_wildcard = 0x7f1300fc;

    public static int cd_dialog_title = 0x7f1300fd;

    public static int cd_dns_alg_desc = 0x7f1300fe;

    public static int cd_dns_alg_heading = 0x7f1300ff;

    public static int cd_dns_crypt_dialog_desc = 0x7f130100;

    public static int cd_dns_crypt_dialog_heading = 0x7f130101;

    public static int cd_dns_crypt_dialog_name = 0x7f130102;

    public static int cd_dns_crypt_dialog_stamp = 0x7f130103;

    public static int cd_dns_crypt_dialog_title = 0x7f130104;

    public static int cd_dns_crypt_error_text_1 = 0x7f130105;

    public static int cd_dns_crypt_name = 0x7f130106;

    public static int cd_dns_crypt_name_default = 0x7f130107;

    public static int cd_dns_crypt_relay_heading = 0x7f130108;

    public static int cd_dns_crypt_relay_name = 0x7f130109;

    public static int cd_dns_crypt_resolver_heading = 0x7f13010a;

    public static int cd_dns_crypt_title = 0x7f13010b;

    public static int cd_dns_proxy_error_text_1 = 0x7f13010c;

    public static int cd_dns_proxy_error_text_2 = 0x7f13010d;

    public static int cd_dns_proxy_error_text_3 = 0x7f13010e;

    public static int cd_dns_proxy_mode_external = 0x7f13010f;

    public static int cd_dns_proxy_mode_internal = 0x7f130110;

    public static int cd_dnscrypt_relay_heading = 0x7f130111;

    public static int cd_doh_dialog_checkbox_desc = 0x7f130112;

    public static int cd_doh_dialog_heading = 0x7f130113;

    public static int cd_doh_dialog_resolver_name = 0x7f130114;

    public static int cd_doh_dialog_resolver_url = 0x7f130115;

    public static int cd_no_rule_initial = 0x7f130116;

    public static int cd_no_rule_txt = 0x7f130117;

    public static int cd_no_rules_text = 0x7f130118;

    public static int cd_remove_dialog_message = 0x7f130119;

    public static int cd_remove_dialog_title = 0x7f13011a;

    public static int cd_toast_added = 0x7f13011b;

    public static int cd_toast_deleted = 0x7f13011c;

    public static int ci_block = 0x7f130120;

    public static int ci_blocked_initial = 0x7f130121;

    public static int ci_bypass_universal = 0x7f130122;

    public static int ci_bypass_universal_initial = 0x7f130123;

    public static int ci_bypass_universal_txt = 0x7f130124;

    public static int ci_delete = 0x7f130125;

    public static int ci_desc = 0x7f130126;

    public static int ci_dialog_added_success = 0x7f130127;

    public static int ci_dialog_desc = 0x7f130128;

    public static int ci_dialog_edittext_hint = 0x7f130129;

    public static int ci_dialog_error_invalid_ip = 0x7f13012a;

    public static int ci_dialog_title = 0x7f13012b;

    public static int ci_ip_label = 0x7f13012c;

    public static int ci_no_rule = 0x7f13012d;

    public static int ci_no_rule_initial = 0x7f13012e;

    public static int ci_no_rule_txt = 0x7f13012f;

    public static int ci_no_rules_text = 0x7f130130;

    public static int ci_trust_initial = 0x7f130131;

    public static int ci_trust_rule = 0x7f130132;

    public static int ci_trust_txt = 0x7f130133;

    public static int cleanbrowsing_adult_dns_desc = 0x7f130134;

    public static int cleanbrowsing_family_dns_desc = 0x7f130135;

    public static int cloudflare_dns_desc = 0x7f130139;

    public static int cloudflare_family_dns_desc = 0x7f13013a;

    public static int cloudflare_security_dns_desc = 0x7f13013b;

    public static int collecting_logs_progress_text = 0x7f13013c;

    public static int coming_soon_toast = 0x7f13013d;

    public static int config_add_success_toast = 0x7f130151;

    public static int config_delete_dialog_desc = 0x7f130152;

    public static int config_delete_dialog_title = 0x7f130153;

    public static int config_delete_success_toast = 0x7f130154;

    public static int configure_dns_connected_dns_crypt_status = 0x7f130155;

    public static int configure_dns_connected_dns_proxy_status = 0x7f130156;

    public static int configure_dns_connected_doh_status = 0x7f130157;

    public static int configure_dns_connection_name = 0x7f130158;

    public static int configure_dns_crypt = 0x7f130159;

    public static int conn_track_clear_logs_message = 0x7f13015b;

    public static int conn_track_clear_logs_title = 0x7f13015c;

    public static int connection_http3 = 0x7f13015f;

    public static int contributors_dialog_title = 0x7f130163;

    public static int contributors_list = 0x7f130164;

    public static int copy_clipboard_label = 0x7f130166;

    public static int crypt_adguard_desc = 0x7f130167;

    public static int crypt_adguard_family_desc = 0x7f130168;

    public static int crypt_cleanbrowsing_family_desc = 0x7f130169;

    public static int crypt_quad9_desc = 0x7f13016a;

    public static int crypt_quad9_security_desc = 0x7f13016b;

    public static int crypt_relay_france = 0x7f13016c;

    public static int crypt_relay_netherlands = 0x7f13016d;

    public static int crypt_relay_singapore = 0x7f13016e;

    public static int crypt_relay_sweden = 0x7f13016f;

    public static int crypt_relay_us = 0x7f130170;

    public static int ct_bs_app_info_error = 0x7f130171;

    public static int ct_bs_upload_download = 0x7f130172;

    public static int ct_ip_details = 0x7f130173;

    public static int ct_ip_port = 0x7f130174;

    public static int ctbs_app_info_not_available_toast = 0x7f130175;

    public static int ctbs_app_other_apps = 0x7f130176;

    public static int ctbs_block_other_apps = 0x7f130177;

    public static int ctbs_dialog_negative_btn = 0x7f130178;

    public static int custom_url_error_invalid_url = 0x7f13017a;

    public static int dc_block_heading = 0x7f13017b;

    public static int dc_check_update_desc = 0x7f13017c;

    public static int dc_check_update_heading = 0x7f13017d;

    public static int dc_custom_block_heading = 0x7f13017e;

    public static int dc_custom_dns_radio = 0x7f13017f;

    public static int dc_dns_crypt = 0x7f130180;

    public static int dc_dns_leaks_desc = 0x7f130181;

    public static int dc_dns_leaks_heading = 0x7f130182;

    public static int dc_dns_proxy = 0x7f130183;

    public static int dc_dns_website_desc = 0x7f130184;

    public static int dc_dns_website_heading = 0x7f130185;

    public static int dc_doh = 0x7f130186;

    public static int dc_entries = 0x7f130187;

    public static int dc_local_block_desc_1 = 0x7f130188;

    public static int dc_local_block_enabled = 0x7f130189;

    public static int dc_local_block_heading = 0x7f13018a;

    public static int dc_other_dns_heading = 0x7f13018b;

    public static int dc_refresh_toast = 0x7f13018c;

    public static int dc_rethink_dns = 0x7f13018d;

    public static int dc_rethink_dns_radio = 0x7f13018e;

    public static int dc_setting_dns_cache_desc = 0x7f13018f;

    public static int dc_setting_dns_cache_heading = 0x7f130190;

    public static int default_dns_name = 0x7f130191;

    public static int dns_act_configure_tab = 0x7f13019d;

    public static int dns_btm_latency_ms = 0x7f13019e;

    public static int dns_btm_record_type = 0x7f13019f;

    public static int dns_btm_resolved_crypt = 0x7f1301a0;

    public static int dns_btm_resolved_doh = 0x7f1301a1;

    public static int dns_btm_resolved_doh_no_server = 0x7f1301a2;

    public static int dns_btm_sheet_chip = 0x7f1301a3;

    public static int dns_btm_sheet_chip_no_answer = 0x7f1301a4;

    public static int dns_btm_sheet_dialog_ips = 0x7f1301a5;

    public static int dns_btm_sheet_dialog_message = 0x7f1301a6;

    public static int dns_card_latency_active = 0x7f1301a7;

    public static int dns_card_latency_inactive = 0x7f1301a8;

    public static int dns_connected = 0x7f1301a9;

    public static int dns_connected_no_count = 0x7f1301aa;

    public static int dns_connected_rethink_plus = 0x7f1301ab;

    public static int dns_crypt_connection_failure = 0x7f1301ac;

    public static int dns_crypt_custom_url_remove_dialog_title = 0x7f1301ad;

    public static int dns_crypt_relay_error_toast = 0x7f1301ae;

    public static int dns_crypt_relay_remove_dialog_message = 0x7f1301af;

    public static int dns_crypt_relay_remove_dialog_title = 0x7f1301b0;

    public static int dns_crypt_relay_remove_success = 0x7f1301b1;

    public static int dns_crypt_url_remove_dialog_message = 0x7f1301b2;

    public static int dns_crypt_url_remove_success = 0x7f1301b3;

    public static int dns_explanation_connected = 0x7f1301b4;

    public static int dns_explanation_dns_connected = 0x7f1301b5;

    public static int dns_explanation_firewall_connected = 0x7f1301b6;

    public static int dns_firewall_mode_info_explanation_new = 0x7f1301b7;

    public static int dns_info_neutral = 0x7f1301b8;

    public static int dns_info_positive = 0x7f1301b9;

    public static int dns_log_dialog_positive = 0x7f1301ba;

    public static int dns_mode_info_explanation_new = 0x7f1301bb;

    public static int dns_mode_info_title = 0x7f1301bc;

    public static int dns_mode_notification_title = 0x7f1301bd;

    public static int dns_proxy_app = 0x7f1301be;

    public static int dns_proxy_connection_failure = 0x7f1301bf;

    public static int dns_proxy_connection_failure_lockdown = 0x7f1301c0;

    public static int dns_proxy_desc = 0x7f1301c1;

    public static int dns_proxy_desc_no_app = 0x7f1301c2;

    public static int dns_proxy_dialog_header_dns = 0x7f1301c3;

    public static int dns_proxy_dialog_message = 0x7f1301c4;

    public static int dns_proxy_dialog_message_no_app = 0x7f1301c5;

    public static int dns_proxy_ip_address = 0x7f1301c6;

    public static int dns_proxy_name = 0x7f1301c7;

    public static int dns_proxy_port = 0x7f1301c8;

    public static int dns_proxy_remove_dialog_message = 0x7f1301c9;

    public static int dns_proxy_remove_dialog_title = 0x7f1301ca;

    public static int dns_proxy_remove_success = 0x7f1301cb;

    public static int dns_proxy_toast_parameter = 0x7f1301cc;

    public static int dns_query_clear_logs_message = 0x7f1301cd;

    public static int dns_query_clear_logs_title = 0x7f1301ce;

    public static int dns_query_latency = 0x7f1301cf;

    public static int doh_custom_url_remove_dialog_message = 0x7f1301d0;

    public static int doh_custom_url_remove_dialog_title = 0x7f1301d1;

    public static int doh_custom_url_remove_success = 0x7f1301d2;

    public static int download_update_dialog_failure_message = 0x7f1301d6;

    public static int download_update_dialog_failure_title = 0x7f1301d7;

    public static int download_update_dialog_message = 0x7f1301d8;

    public static int download_update_dialog_message_ok = 0x7f1301d9;

    public static int download_update_dialog_message_ok_title = 0x7f1301da;

    public static int download_update_dialog_message_success = 0x7f1301db;

    public static int download_update_dialog_title = 0x7f1301dc;

    public static int download_update_dialog_trylater_message = 0x7f1301dd;

    public static int download_update_dialog_trylater_title = 0x7f1301de;

    public static int error_loading_log_file = 0x7f1301e5;

    public static int exclude = 0x7f1301e7;

    public static int exclude_all_app_wg_dialog_desc = 0x7f1301e8;

    public static int exclude_all_app_wg_dialog_title = 0x7f1301e9;

    public static int fapps_bypass_block_dialog_message = 0x7f1301f1;

    public static int fapps_bypass_block_dialog_title = 0x7f1301f2;

    public static int fapps_bypass_dns_firewall_dialog_message = 0x7f1301f3;

    public static int fapps_bypass_dns_firewall_dialog_title = 0x7f1301f4;

    public static int fapps_exclude_block_dialog_message = 0x7f1301f5;

    public static int fapps_exclude_block_dialog_title = 0x7f1301f6;

    public static int fapps_filter_categories_heading = 0x7f1301f7;

    public static int fapps_filter_clear_btn = 0x7f1301f8;

    public static int fapps_filter_filter_heading = 0x7f1301f9;

    public static int fapps_filter_parent_installed = 0x7f1301fa;

    public static int fapps_filter_parent_system = 0x7f1301fb;

    public static int fapps_firewall_filter_bypass_universal = 0x7f1301fc;

    public static int fapps_firewall_filter_desc = 0x7f1301fd;

    public static int fapps_firewall_filter_desc_category = 0x7f1301fe;

    public static int fapps_firewall_filter_excluded = 0x7f1301ff;

    public static int fapps_firewall_filter_hint = 0x7f130200;

    public static int fapps_firewall_filter_isolate = 0x7f130201;

    public static int fapps_info_bypass_dns_firewall_msg = 0x7f130202;

    public static int fapps_info_bypass_msg = 0x7f130203;

    public static int fapps_info_dialog_message = 0x7f130204;

    public static int fapps_info_dialog_positive_btn = 0x7f130205;

    public static int fapps_info_exclude_msg = 0x7f130206;

    public static int fapps_info_isolate_msg = 0x7f130207;

    public static int fapps_info_metered_msg = 0x7f130208;

    public static int fapps_info_unmetered_msg = 0x7f130209;

    public static int fapps_isolate_block_dialog_message = 0x7f13020a;

    public static int fapps_isolate_block_dialog_title = 0x7f13020b;

    public static int fapps_lockdown_hint = 0x7f13020c;

    public static int fapps_metered_block_dialog_message = 0x7f13020d;

    public static int fapps_metered_block_dialog_title = 0x7f13020e;

    public static int fapps_metered_unblock_dialog_message = 0x7f13020f;

    public static int fapps_metered_unblock_dialog_title = 0x7f130210;

    public static int fapps_unblock_dialog_message = 0x7f130211;

    public static int fapps_unblock_dialog_title = 0x7f130212;

    public static int fapps_unmetered_block_dialog_message = 0x7f130213;

    public static int fapps_unmetered_block_dialog_title = 0x7f130214;

    public static int fapps_unmetered_unblock_dialog_message = 0x7f130215;

    public static int fapps_unmetered_unblock_dialog_title = 0x7f130216;

    public static int fav_icon = 0x7f130217;

    public static int finish = 0x7f13021b;

    public static int firewall_act_network_monitor_tab = 0x7f13021d;

    public static int firewall_act_universal_tab = 0x7f13021e;

    public static int firewall_card_status_active = 0x7f13021f;

    public static int firewall_card_text_active = 0x7f130220;

    public static int firewall_card_text_inactive = 0x7f130221;

    public static int firewall_card_universal_rules = 0x7f130222;

    public static int firewall_mode_info_explanation_new = 0x7f130223;

    public static int firewall_mode_info_title = 0x7f130224;

    public static int firewall_mode_notification_title = 0x7f130225;

    public static int firewall_rule_block_app = 0x7f130226;

    public static int firewall_rule_block_app_desc = 0x7f130227;

    public static int firewall_rule_block_app_exception = 0x7f130228;

    public static int firewall_rule_block_app_mobile_desc = 0x7f130229;

    public static int firewall_rule_block_app_new_install = 0x7f13022a;

    public static int firewall_rule_block_app_univ_mobile_desc = 0x7f13022b;

    public static int firewall_rule_block_app_unmetered_desc = 0x7f13022c;

    public static int firewall_rule_block_dns_bypass = 0x7f13022d;

    public static int firewall_rule_block_dns_bypass_desc = 0x7f13022e;

    public static int firewall_rule_block_domain = 0x7f13022f;

    public static int firewall_rule_block_domain_desc = 0x7f130230;

    public static int firewall_rule_block_http = 0x7f130231;

    public static int firewall_rule_block_http_desc = 0x7f130232;

    public static int firewall_rule_block_ip = 0x7f130233;

    public static int firewall_rule_block_ip_desc = 0x7f130234;

    public static int firewall_rule_block_ip_univ_desc = 0x7f130235;

    public static int firewall_rule_block_metered = 0x7f130236;

    public static int firewall_rule_block_udp_ntp = 0x7f130237;

    public static int firewall_rule_block_udp_ntp_desc = 0x7f130238;

    public static int firewall_rule_block_univ_ip = 0x7f130239;

    public static int firewall_rule_block_unmetered = 0x7f13023a;

    public static int firewall_rule_bypass_dns_firewall = 0x7f13023b;

    public static int firewall_rule_bypass_dns_firewall_desc = 0x7f13023c;

    public static int firewall_rule_bypass_universal_ip = 0x7f13023d;

    public static int firewall_rule_bypass_universal_ip_desc = 0x7f13023e;

    public static int firewall_rule_device_lock = 0x7f13023f;

    public static int firewall_rule_device_lock_desc = 0x7f130240;

    public static int firewall_rule_dns_blocked = 0x7f130241;

    public static int firewall_rule_dns_blocked_desc = 0x7f130242;

    public static int firewall_rule_domain_blocked_univ = 0x7f130243;

    public static int firewall_rule_domain_blocked_univ_desc = 0x7f130244;

    public static int firewall_rule_domain_trusted_univ = 0x7f130245;

    public static int firewall_rule_domain_trusted_univ_desc = 0x7f130246;

    public static int firewall_rule_exempt_app_bypass_univ = 0x7f130247;

    public static int firewall_rule_exempt_app_bypass_univ_desc = 0x7f130248;

    public static int firewall_rule_exempt_dns_proxied = 0x7f130249;

    public static int firewall_rule_exempt_dns_proxied_desc = 0x7f13024a;

    public static int firewall_rule_exempt_orbot_setup = 0x7f13024b;

    public static int firewall_rule_exempt_orbot_setup_desc = 0x7f13024c;

    public static int firewall_rule_foreground = 0x7f13024d;

    public static int firewall_rule_foreground_desc = 0x7f13024e;

    public static int firewall_rule_global_lockdown = 0x7f13024f;

    public static int firewall_rule_global_lockdown_desc = 0x7f130250;

    public static int firewall_rule_isolate = 0x7f130251;

    public static int firewall_rule_isolate_desc = 0x7f130252;

    public static int firewall_rule_new_app_desc = 0x7f130253;

    public static int firewall_rule_no_rule = 0x7f130254;

    public static int firewall_rule_no_rule_desc = 0x7f130255;

    public static int firewall_rule_proxied = 0x7f130256;

    public static int firewall_rule_proxied_desc = 0x7f130257;

    public static int firewall_rule_trusted_domain = 0x7f130258;

    public static int firewall_rule_trusted_domain_desc = 0x7f130259;

    public static int firewall_rule_trusted_ip = 0x7f13025a;

    public static int firewall_rule_trusted_ip_desc = 0x7f13025b;

    public static int firewall_rule_univ_block_metered = 0x7f13025c;

    public static int firewall_rule_unknown = 0x7f13025d;

    public static int firewall_rule_unknown_desc = 0x7f13025e;

    public static int firewall_rules = 0x7f13025f;

    public static int firewall_status_allow = 0x7f130260;

    public static int firewall_status_block_metered = 0x7f130261;

    public static int firewall_status_block_unmetered = 0x7f130262;

    public static int firewall_status_blocked = 0x7f130263;

    public static int firewall_status_bypass_dns_firewall = 0x7f130264;

    public static int firewall_status_excluded = 0x7f130265;

    public static int firewall_status_isolate = 0x7f130266;

    public static int firewall_status_unknown = 0x7f130267;

    public static int firewall_status_whitelisted = 0x7f130268;

    public static int generic_error = 0x7f13026a;

    public static int google_dns_desc = 0x7f13026b;

    public static int hs_biometeric_desc = 0x7f13026e;

    public static int hs_biometeric_error = 0x7f13026f;

    public static int hs_biometeric_failed = 0x7f130270;

    public static int hs_biometeric_feature_not_supported = 0x7f130271;

    public static int hs_biometeric_title = 0x7f130272;

    public static int hs_btm_sheet_lock_down = 0x7f130273;

    public static int hs_download_negative_default = 0x7f130274;

    public static int hs_download_positive_default = 0x7f130275;

    public static int hs_download_positive_play_store = 0x7f130276;

    public static int hs_download_positive_website = 0x7f130277;

    public static int hsf_blocklist_chip_text_no_data = 0x7f130278;

    public static int hsf_blocklist_updating_text = 0x7f130279;

    public static int hsf_chip_appearance = 0x7f13027a;

    public static int hsf_downtime = 0x7f13027b;

    public static int hsf_exclude_error = 0x7f13027c;

    public static int hsf_notification_permission_failure = 0x7f13027d;

    public static int hsf_packet_capture_chip_disabled_toast = 0x7f13027e;

    public static int hsf_packet_capture_chip_text = 0x7f13027f;

    public static int hsf_pause_lockdown_failure = 0x7f130280;

    public static int hsf_pause_vpn_failure = 0x7f130281;

    public static int hsf_proxy_chip_remove_text = 0x7f130282;

    public static int hsf_proxy_chip_removed_toast = 0x7f130283;

    public static int hsf_proxy_chip_text = 0x7f130284;

    public static int hsf_start_btn_state = 0x7f130285;

    public static int hsf_start_dialog_header = 0x7f130286;

    public static int hsf_start_dialog_message = 0x7f130287;

    public static int hsf_start_dialog_positive = 0x7f130288;

    public static int hsf_stop_btn_state = 0x7f130289;

    public static int hsf_uptime = 0x7f13028a;

    public static int hsf_vpn_dialog_header = 0x7f13028b;

    public static int hsf_vpn_dialog_message = 0x7f13028c;

    public static int hsf_vpn_prepare_failure = 0x7f13028d;

    public static int hsf_whats_new_chip_text = 0x7f13028e;

    public static int hsf_whats_new_remove_text = 0x7f13028f;

    public static int http_proxy_dialog_desc = 0x7f130290;

    public static int http_proxy_dialog_heading = 0x7f130291;

    public static int hybrid_mode_info_title = 0x7f130292;

    public static int hybrid_mode_notification_title = 0x7f130293;

    public static int illegal_filename_error = 0x7f130295;

    public static int import_error = 0x7f130296;

    public static int include_all_app_wg_dialog_desc = 0x7f130297;

    public static int include_all_app_wg_dialog_title = 0x7f130298;

    public static int info_dialog_copy_toast_msg = 0x7f130299;

    public static int info_dialog_rethink_toast_msg = 0x7f13029a;

    public static int info_dialog_url_copy_toast_msg = 0x7f13029b;

    public static int intent_launch_error = 0x7f1302a2;

    public static int invalid_file_error = 0x7f1302a3;

    public static int ips0 = 0x7f1302a6;

    public static int ips1 = 0x7f1302a7;

    public static int ips2 = 0x7f1302a8;

    public static int ips3 = 0x7f1302a9;

    public static int isolate = 0x7f1302aa;

    public static int key_contents_error = 0x7f1302b0;

    public static int key_length_error = 0x7f1302b1;

    public static int key_length_explanation_base64 = 0x7f1302b2;

    public static int key_length_explanation_binary = 0x7f1302b3;

    public static int key_length_explanation_hex = 0x7f1302b4;

    public static int lbbs_configure = 0x7f1302b5;

    public static int lbbs_copy = 0x7f1302b6;

    public static int lbbs_download = 0x7f1302b7;

    public static int lbbs_enabled = 0x7f1302b8;

    public static int lbbs_heading = 0x7f1302b9;

    public static int lbbs_redownload = 0x7f1302ba;

    public static int lbbs_search = 0x7f1302bb;

    public static int lbbs_update_check = 0x7f1302bc;

    public static int lbl_action_required = 0x7f1302bd;

    public static int lbl_active = 0x7f1302be;

    public static int lbl_add = 0x7f1302bf;

    public static int lbl_addresses = 0x7f1302c0;

    public static int lbl_advanced = 0x7f1302c1;

    public static int lbl_all = 0x7f1302c2;

    public static int lbl_allowed = 0x7f1302c3;

    public static int lbl_allowed_ips = 0x7f1302c4;

    public static int lbl_app_wise = 0x7f1302c5;

    public static int lbl_applications = 0x7f1302c6;

    public static int lbl_apply = 0x7f1302c7;

    public static int lbl_auto = 0x7f1302c8;

    public static int lbl_blocked = 0x7f1302c9;

    public static int lbl_cancel = 0x7f1302ca;

    public static int lbl_configure = 0x7f1302cb;

    public static int lbl_create = 0x7f1302cc;

    public static int lbl_day = 0x7f1302cd;

    public static int lbl_delete = 0x7f1302ce;

    public static int lbl_disabled = 0x7f1302cf;

    public static int lbl_dismiss = 0x7f1302d0;

    public static int lbl_dns_servers = 0x7f1302d1;

    public static int lbl_domain = 0x7f1302d2;

    public static int lbl_domain_rules = 0x7f1302d3;

    public static int lbl_fast = 0x7f1302d4;

    public static int lbl_generated = 0x7f1302d5;

    public static int lbl_hour = 0x7f1302d6;

    public static int lbl_http = 0x7f1302d7;

    public static int lbl_http_socks5 = 0x7f1302d8;

    public static int lbl_import = 0x7f1302d9;

    public static int lbl_inactive = 0x7f1302da;

    public static int lbl_include = 0x7f1302db;

    public static int lbl_insecure = 0x7f1302dc;

    public static int lbl_ip_rules = 0x7f1302dd;

    public static int lbl_listen_port = 0x7f1302de;

    public static int lbl_logs = 0x7f1302df;

    public static int lbl_maybe_blocked = 0x7f1302e0;

    public static int lbl_min = 0x7f1302e1;

    public static int lbl_mtu = 0x7f1302e2;

    public static int lbl_network = 0x7f1302e3;

    public static int lbl_optional = 0x7f1302e4;

    public static int lbl_persistent_keepalive = 0x7f1302e5;

    public static int lbl_preshared_key = 0x7f1302e6;

    public static int lbl_private_key = 0x7f1302e7;

    public static int lbl_proceed = 0x7f1302e8;

    public static int lbl_public_key = 0x7f1302e9;

    public static int lbl_qr_code = 0x7f1302ea;

    public static int lbl_random = 0x7f1302eb;

    public static int lbl_rules = 0x7f1302ec;

    public static int lbl_save = 0x7f1302ed;

    public static int lbl_sec = 0x7f1302ee;

    public static int lbl_select_all = 0x7f1302ef;

    public static int lbl_slow = 0x7f1302f0;

    public static int lbl_socks5 = 0x7f1302f1;

    public static int lbl_very = 0x7f1302f2;

    public static int lbl_wildcard = 0x7f1302f3;

    public static int lbl_wireguard = 0x7f1302f4;

    public static int local_blocklist_download = 0x7f1302f5;

    public static int local_blocklist_download_desc = 0x7f1302f6;

    public static int local_blocklist_redownload = 0x7f1302f7;

    public static int local_blocklist_redownload_desc = 0x7f1302f8;

    public static int log_file_not_available = 0x7f1302f9;

    public static int logs_card_dns_count = 0x7f1302fa;

    public static int logs_card_network_count = 0x7f1302fb;

    public static int logs_disclaimer = 0x7f1302fc;

    public static int network_dns = 0x7f130374;

    public static int network_log_app_name_unknown = 0x7f130375;

    public static int network_log_app_name_unnamed = 0x7f130376;

    public static int new_app_bulk_notification_content = 0x7f130378;

    public static int new_app_bulk_notification_title = 0x7f130379;

    public static int new_app_notification_action_deny = 0x7f13037a;

    public static int new_app_notification_action_toast_allow = 0x7f13037b;

    public static int new_app_notification_action_toast_deny = 0x7f13037c;

    public static int new_app_notification_content = 0x7f13037d;

    public static int new_warp_config_desc = 0x7f130380;

    public static int new_warp_error_toast = 0x7f130381;

    public static int new_warp_invalid_config_toast = 0x7f130382;

    public static int next = 0x7f130383;

    public static int no_browser_error = 0x7f130384;

    public static int no_configs_error = 0x7f130385;

    public static int notif_channed_desc_download = 0x7f13038e;

    public static int notif_channel_desc_firewall_alerts = 0x7f13038f;

    public static int notif_channel_desc_proxy_failure = 0x7f130390;

    public static int notif_channel_desc_vpn_failure = 0x7f130391;

    public static int notif_channel_desc_vpn_notification = 0x7f130392;

    public static int notif_channel_download = 0x7f130393;

    public static int notif_channel_firewall_alerts = 0x7f130394;

    public static int notif_channel_proxy_failure = 0x7f130395;

    public static int notif_channel_vpn_failure = 0x7f130396;

    public static int notif_channel_vpn_notification = 0x7f130397;

    public static int notif_dialog_pause_dialog_message = 0x7f130398;

    public static int notif_dialog_pause_dialog_negative = 0x7f130399;

    public static int notif_dialog_pause_dialog_neutral = 0x7f13039a;

    public static int notif_dialog_pause_dialog_positive = 0x7f13039b;

    public static int notif_dialog_pause_dialog_title = 0x7f13039c;

    public static int notif_download_cancel_content = 0x7f13039d;

    public static int notif_download_content_text = 0x7f13039e;

    public static int notif_download_content_title = 0x7f13039f;

    public static int notif_download_failure_content = 0x7f1303a0;

    public static int notif_download_success_content = 0x7f1303a1;

    public static int notification_action_dns_firewall_mode = 0x7f1303a2;

    public static int notification_action_dns_mode = 0x7f1303a3;

    public static int notification_action_pause_vpn = 0x7f1303a4;

    public static int notification_action_resume_vpn = 0x7f1303a5;

    public static int notification_action_stop_vpn = 0x7f1303a6;

    public static int notification_content = 0x7f1303a7;

    public static int notification_screen_error = 0x7f1303a8;

    public static int orbot = 0x7f1303ac;

    public static int orbot_app_issue = 0x7f1303ad;

    public static int orbot_both = 0x7f1303ae;

    public static int orbot_both_desc = 0x7f1303af;

    public static int orbot_bs_status_1 = 0x7f1303b0;

    public static int orbot_bs_status_2 = 0x7f1303b1;

    public static int orbot_bs_status_3 = 0x7f1303b2;

    public static int orbot_bs_status_4 = 0x7f1303b3;

    public static int orbot_bs_status_trying_connect = 0x7f1303b4;

    public static int orbot_download_link_website = 0x7f1303b5;

    public static int orbot_explanation = 0x7f1303b6;

    public static int orbot_http = 0x7f1303b7;

    public static int orbot_http_desc = 0x7f1303b8;

    public static int orbot_install_activity_error = 0x7f1303b9;

    public static int orbot_install_dialog_message = 0x7f1303ba;

    public static int orbot_install_dialog_neutral = 0x7f1303bb;

    public static int orbot_install_dialog_positive = 0x7f1303bc;

    public static int orbot_install_dialog_title = 0x7f1303bd;

    public static int orbot_none = 0x7f1303be;

    public static int orbot_none_desc = 0x7f1303bf;

    public static int orbot_socks5 = 0x7f1303c0;

    public static int orbot_socks5_desc = 0x7f1303c1;

    public static int orbot_status_arg_2 = 0x7f1303c2;

    public static int orbot_status_arg_3 = 0x7f1303c3;

    public static int orbot_stop_dialog_dns_message = 0x7f1303c4;

    public static int orbot_stop_dialog_message = 0x7f1303c5;

    public static int orbot_stop_dialog_message_combo = 0x7f1303c6;

    public static int orbot_stop_dialog_negative = 0x7f1303c7;

    public static int orbot_stop_dialog_neutral = 0x7f1303c8;

    public static int orbot_stop_dialog_title = 0x7f1303c9;

    public static int orbot_title = 0x7f1303ca;

    public static int orbot_toast_parameter = 0x7f1303cb;

    public static int orbot_website_link = 0x7f1303cc;

    public static int other_dns_list_tab1 = 0x7f1303d0;

    public static int other_dns_list_tab2 = 0x7f1303d1;

    public static int other_dns_list_tab3 = 0x7f1303d2;

    public static int parse_error_generic = 0x7f1303d3;

    public static int parse_error_inet_address = 0x7f1303d4;

    public static int parse_error_inet_endpoint = 0x7f1303d5;

    public static int parse_error_inet_network = 0x7f1303d6;

    public static int parse_error_integer = 0x7f1303d7;

    public static int parse_error_reason = 0x7f1303d8;

    public static int pause_desc = 0x7f1303de;

    public static int pause_mode_notification_title = 0x7f1303df;

    public static int pause_text = 0x7f1303e0;

    public static int pause_title_desc = 0x7f1303e1;

    public static int pcap_failure_toast = 0x7f1303e2;

    public static int private_dns_dialog_desc = 0x7f13041a;

    public static int private_dns_dialog_heading = 0x7f13041b;

    public static int private_dns_dialog_positive = 0x7f13041c;

    public static int private_dns_error = 0x7f13041d;

    public static int public_key_copy_toast_msg = 0x7f13041e;

    public static int quad9_dns_desc = 0x7f130422;

    public static int radio_max_btn = 0x7f130423;

    public static int radio_sky_btn = 0x7f130424;

    public static int rbl_parental_control = 0x7f130425;

    public static int rbl_parental_control_desc = 0x7f130426;

    public static int rbl_privacy = 0x7f130427;

    public static int rbl_privacy_desc = 0x7f130428;

    public static int rbl_security = 0x7f130429;

    public static int rbl_security_desc = 0x7f13042a;

    public static int rdns_plus = 0x7f13042b;

    public static int refresh_complete = 0x7f13042d;

    public static int relative_time_today = 0x7f13042f;

    public static int relative_time_yesterday = 0x7f130430;

    public static int rethink_max_desc = 0x7f130435;

    public static int rethink_plus = 0x7f130436;

    public static int rethink_sky_desc = 0x7f130437;

    public static int rsv_blocklist_count_text = 0x7f130439;

    public static int rt_chip_check_update = 0x7f13043a;

    public static int rt_chip_update_available = 0x7f13043b;

    public static int rt_dialog_message = 0x7f13043c;

    public static int rt_dialog_neutral = 0x7f13043d;

    public static int rt_dialog_title = 0x7f13043e;

    public static int rt_download = 0x7f13043f;

    public static int rt_download_desc = 0x7f130440;

    public static int rt_download_start = 0x7f130441;

    public static int rt_edit_dialog_positive = 0x7f130442;

    public static int rt_filter_desc = 0x7f130443;

    public static int rt_filter_desc_subgroups = 0x7f130444;

    public static int rt_filter_hint = 0x7f130445;

    public static int rt_filter_parent_selected = 0x7f130446;

    public static int rt_list_simple_btn_txt = 0x7f130447;

    public static int rt_re_download = 0x7f130448;

    public static int rules_card_domain_count = 0x7f130449;

    public static int rules_load_failure_desc = 0x7f13044a;

    public static int rules_load_failure_heading = 0x7f13044b;

    public static int rules_load_failure_reload = 0x7f13044c;

    public static int search_custom_domains = 0x7f130450;

    public static int search_dns_logs = 0x7f130451;

    public static int search_firewall_all_apps = 0x7f130452;

    public static int search_firewall_network_log = 0x7f130453;

    public static int search_proxy_add_apps = 0x7f130455;

    public static int search_rethinkplus_file_tag = 0x7f130456;

    public static int search_universal_ips = 0x7f130457;

    public static int settings_allow_bypass_desc = 0x7f13045d;

    public static int settings_allow_bypass_heading = 0x7f13045e;

    public static int settings_allow_lan_desc = 0x7f13045f;

    public static int settings_allow_lan_heading = 0x7f130460;

    public static int settings_app_list_default_app = 0x7f130461;

    public static int settings_app_notification_a13_desc = 0x7f130462;

    public static int settings_app_notification_a13_heading = 0x7f130463;

    public static int settings_autostart_bootup_desc = 0x7f130464;

    public static int settings_autostart_bootup_heading = 0x7f130465;

    public static int settings_biometeric_heading = 0x7f130466;

    public static int settings_biometric_desc = 0x7f130467;

    public static int settings_check_update_desc = 0x7f130468;

    public static int settings_check_update_heading = 0x7f130469;

    public static int settings_custom_downloader_desc = 0x7f13046a;

    public static int settings_custom_downloader_heading = 0x7f13046b;

    public static int settings_default_dns_desc = 0x7f13046c;

    public static int settings_default_dns_heading = 0x7f13046d;

    public static int settings_dns_proxy_dialog_app = 0x7f13046e;

    public static int settings_dns_proxy_dialog_app_desc = 0x7f13046f;

    public static int settings_dns_proxy_dialog_header = 0x7f130470;

    public static int settings_dns_proxy_dialog_hostname = 0x7f130471;

    public static int settings_dns_proxy_dialog_password = 0x7f130472;

    public static int settings_dns_proxy_dialog_port_number = 0x7f130473;

    public static int settings_dns_proxy_dialog_positive_btn = 0x7f130474;

    public static int settings_dns_proxy_dialog_username = 0x7f130475;

    public static int settings_enable_logs = 0x7f130476;

    public static int settings_enable_logs_desc = 0x7f130477;

    public static int settings_general_customize = 0x7f130478;

    public static int settings_general_header = 0x7f130479;

    public static int settings_go_log_desc = 0x7f13047a;

    public static int settings_go_log_heading = 0x7f13047b;

    public static int settings_gologger_dialog_option_1 = 0x7f13047c;

    public static int settings_gologger_dialog_option_2 = 0x7f13047d;

    public static int settings_gologger_dialog_option_3 = 0x7f13047e;

    public static int settings_gologger_dialog_option_4 = 0x7f13047f;

    public static int settings_gologger_dialog_option_5 = 0x7f130480;

    public static int settings_gologger_dialog_title = 0x7f130481;

    public static int settings_http_proxy_desc = 0x7f130482;

    public static int settings_http_proxy_dialog_title = 0x7f130483;

    public static int settings_http_proxy_error_text1 = 0x7f130484;

    public static int settings_http_proxy_error_text2 = 0x7f130485;

    public static int settings_http_proxy_error_text3 = 0x7f130486;

    public static int settings_http_proxy_error_text4 = 0x7f130487;

    public static int settings_http_proxy_toast_success = 0x7f130488;

    public static int settings_https_desc = 0x7f130489;

    public static int settings_https_disabled_error = 0x7f13048a;

    public static int settings_https_heading = 0x7f13048b;

    public static int settings_import_export_desc = 0x7f13048c;

    public static int settings_import_export_heading = 0x7f13048d;

    public static int settings_ip_dialog_ipv4 = 0x7f13048e;

    public static int settings_ip_dialog_ipv46 = 0x7f13048f;

    public static int settings_ip_dialog_ipv6 = 0x7f130490;

    public static int settings_ip_dialog_title = 0x7f130491;

    public static int settings_ip_network_desc = 0x7f130492;

    public static int settings_ip_network_heading = 0x7f130493;

    public static int settings_ip_text_ipv4 = 0x7f130494;

    public static int settings_ip_text_ipv46 = 0x7f130495;

    public static int settings_ip_text_ipv6 = 0x7f130496;

    public static int settings_local_blocklist_dialog_positive = 0x7f130497;

    public static int settings_local_blocklist_in_use = 0x7f130498;

    public static int settings_local_blocklist_version = 0x7f130499;

    public static int settings_locale_desc = 0x7f13049a;

    public static int settings_locale_dialog_neutral = 0x7f13049b;

    public static int settings_locale_dialog_title = 0x7f13049c;

    public static int settings_locale_heading = 0x7f13049d;

    public static int settings_lock_down_mode_desc = 0x7f13049e;

    public static int settings_lock_down_proxy_desc = 0x7f13049f;

    public static int settings_network_all_networks = 0x7f1304a0;

    public static int settings_network_all_networks_desc = 0x7f1304a1;

    public static int settings_notification_desc = 0x7f1304a2;

    public static int settings_notification_desc1 = 0x7f1304a3;

    public static int settings_notification_desc2 = 0x7f1304a4;

    public static int settings_notification_desc3 = 0x7f1304a5;

    public static int settings_notification_dialog_option_1 = 0x7f1304a6;

    public static int settings_notification_dialog_option_2 = 0x7f1304a7;

    public static int settings_notification_dialog_option_3 = 0x7f1304a8;

    public static int settings_notification_dialog_title = 0x7f1304a9;

    public static int settings_notification_heading = 0x7f1304aa;

    public static int settings_orbot_desc = 0x7f1304ab;

    public static int settings_orbot_disabled_error = 0x7f1304ac;

    public static int settings_orbot_header = 0x7f1304ad;

    public static int settings_orbot_heading = 0x7f1304ae;

    public static int settings_orbot_install_desc = 0x7f1304af;

    public static int settings_orbot_notification_action = 0x7f1304b0;

    public static int settings_orbot_notification_content = 0x7f1304b1;

    public static int settings_pcap_dialog_option_1 = 0x7f1304b2;

    public static int settings_pcap_dialog_option_2 = 0x7f1304b3;

    public static int settings_pcap_dialog_option_3 = 0x7f1304b4;

    public static int settings_pcap_dialog_title = 0x7f1304b5;

    public static int settings_pcap_heading = 0x7f1304b6;

    public static int settings_protocol_translation_dns_inactive = 0x7f1304b7;

    public static int settings_proxy_header = 0x7f1304b8;

    public static int settings_ptrans_desc = 0x7f1304b9;

    public static int settings_ptrans_heading = 0x7f1304ba;

    public static int settings_selected_ip_desc = 0x7f1304bb;

    public static int settings_selected_theme = 0x7f1304bc;

    public static int settings_socks5_desc = 0x7f1304bd;

    public static int settings_socks5_dialog_hint_ip = 0x7f1304be;

    public static int settings_socks5_dialog_hint_password = 0x7f1304bf;

    public static int settings_socks5_dialog_hint_port = 0x7f1304c0;

    public static int settings_socks5_dialog_hint_username = 0x7f1304c1;

    public static int settings_socks5_disabled_error = 0x7f1304c2;

    public static int settings_socks5_heading = 0x7f1304c3;

    public static int settings_socks5_vpn_disabled_error = 0x7f1304c4;

    public static int settings_socks_forwarding_default_desc = 0x7f1304c5;

    public static int settings_socks_forwarding_desc = 0x7f1304c6;

    public static int settings_socks_forwarding_desc_no_app = 0x7f1304c7;

    public static int settings_theme_desc = 0x7f1304c8;

    public static int settings_theme_dialog_themes_1 = 0x7f1304c9;

    public static int settings_theme_dialog_themes_2 = 0x7f1304ca;

    public static int settings_theme_dialog_themes_3 = 0x7f1304cb;

    public static int settings_theme_dialog_themes_4 = 0x7f1304cc;

    public static int settings_theme_dialog_title = 0x7f1304cd;

    public static int settings_theme_heading = 0x7f1304ce;

    public static int settings_title_desc = 0x7f1304cf;

    public static int settings_vpn_heading = 0x7f1304d0;

    public static int setup_wireguard = 0x7f1304d1;

    public static int show_logs_disabled_dns_message = 0x7f1304d2;

    public static int show_logs_disabled_network_message = 0x7f1304d3;

    public static int single_argument = 0x7f1304d7;

    public static int skip = 0x7f1304d8;

    public static int slide_1_desc = 0x7f1304d9;

    public static int slide_1_title = 0x7f1304da;

    public static int slide_2_desc = 0x7f1304db;

    public static int slide_2_title = 0x7f1304dc;

    public static int socks5_proxy_toast_parameter = 0x7f1304dd;

    public static int ssv_app_blocked_heading = 0x7f1304ef;

    public static int ssv_app_network_activity_heading = 0x7f1304f0;

    public static int ssv_most_blocked_countries_heading = 0x7f1304f1;

    public static int ssv_most_blocked_domain_heading = 0x7f1304f2;

    public static int ssv_most_blocked_ips_heading = 0x7f1304f3;

    public static int ssv_most_contacted_countries_heading = 0x7f1304f4;

    public static int ssv_most_contacted_domain_heading = 0x7f1304f5;

    public static int ssv_most_contacted_ips_heading = 0x7f1304f6;

    public static int ssv_see_more = 0x7f1304f7;

    public static int ssv_toast_start_rethink = 0x7f1304f8;

    public static int status_app_error = 0x7f1304fb;

    public static int status_dns_error = 0x7f1304fd;

    public static int status_dns_server_down = 0x7f1304fe;

    public static int status_exposed = 0x7f1304ff;

    public static int status_failing = 0x7f130500;

    public static int status_no_internet = 0x7f130501;

    public static int status_protected = 0x7f130502;

    public static int status_protected_with_http = 0x7f130503;

    public static int status_protected_with_http_private_dns = 0x7f130504;

    public static int status_protected_with_private_dns = 0x7f130505;

    public static int status_protected_with_proxy = 0x7f130506;

    public static int status_protected_with_proxy_private_dns = 0x7f130507;

    public static int status_protected_with_socks5 = 0x7f130508;

    public static int status_protected_with_socks5_private_dns = 0x7f130509;

    public static int status_protected_with_tor = 0x7f13050a;

    public static int status_protected_with_tor_private_dns = 0x7f13050b;

    public static int status_protected_with_wg = 0x7f13050c;

    public static int status_protected_with_wg_private_dns = 0x7f13050d;

    public static int status_strict = 0x7f13050e;

    public static int status_waiting = 0x7f13050f;

    public static int symbol_download = 0x7f130511;

    public static int symbol_elephant = 0x7f130512;

    public static int symbol_green_circle = 0x7f130513;

    public static int symbol_key = 0x7f130514;

    public static int symbol_turtle = 0x7f130515;

    public static int symbol_upload = 0x7f130516;

    public static int system_dns_connection_failure = 0x7f130517;

    public static int title_about = 0x7f13051b;

    public static int title_settings = 0x7f13051c;

    public static int title_statistics = 0x7f13051d;

    public static int trusted_domains_desc = 0x7f13051f;

    public static int two_argument = 0x7f130520;

    public static int txt_home = 0x7f130521;

    public static int unicode_check_sign = 0x7f130522;

    public static int unicode_question_sign = 0x7f130523;

    public static int unicode_warning_sign = 0x7f130524;

    public static int unicode_x_sign = 0x7f130525;

    public static int univ_accessibility_crash_dialog_positive = 0x7f130526;

    public static int univ_accessibility_dialog_negative = 0x7f130527;

    public static int univ_accessibility_dialog_positive = 0x7f130528;

    public static int univ_delete_firewall_dialog_message = 0x7f130529;

    public static int univ_delete_firewall_dialog_title = 0x7f13052a;

    public static int univ_firewall_dialog_message = 0x7f13052b;

    public static int univ_firewall_dialog_title = 0x7f13052c;

    public static int univ_firewall_heading = 0x7f13052d;

    public static int univ_firewall_rule_1 = 0x7f13052e;

    public static int univ_firewall_rule_10 = 0x7f13052f;

    public static int univ_firewall_rule_2 = 0x7f130530;

    public static int univ_firewall_rule_3 = 0x7f130531;

    public static int univ_firewall_rule_4 = 0x7f130532;

    public static int univ_firewall_rule_5 = 0x7f130533;

    public static int univ_firewall_rule_6 = 0x7f130534;

    public static int univ_firewall_rule_7 = 0x7f130535;

    public static int univ_firewall_rule_8 = 0x7f130536;

    public static int univ_firewall_rule_9 = 0x7f130537;

    public static int univ_ip_delete_dialog_positive = 0x7f130538;

    public static int univ_ip_delete_individual_toast = 0x7f130539;

    public static int univ_ip_delete_toast_success = 0x7f13053a;

    public static int univ_view_blocked_ip = 0x7f13053b;

    public static int univ_view_blocked_ip_desc = 0x7f13053c;

    public static int universal_firewall_explanation = 0x7f13053d;

    public static int unknown_error = 0x7f13053e;

    public static int untracked = 0x7f13053f;

    public static int update_complete_action_snack = 0x7f130540;

    public static int update_complete_snack_message = 0x7f130541;

    public static int url0 = 0x7f130543;

    public static int url1 = 0x7f130544;

    public static int url2 = 0x7f130545;

    public static int url3 = 0x7f130546;

    public static int vpn_profile_error = 0x7f130550;

    public static int warning_title = 0x7f130551;

    public static int whats_dialog_title = 0x7f130552;

    public static int whats_new_version_update = 0x7f130553;

    public static int wireguard_connection_error = 0x7f130555;

    public static int wireguard_description = 0x7f130556;

    public static int wireguard_disclaimer = 0x7f130557;

    public static int wireguard_enabled_failure = 0x7f130558;

    public static int wireguard_no_config_msg = 0x7f130559;

    private string() {}
  }

  public static final class style {

    public static int AppTheme = 0x7f14000a;

    public static int AppThemeDialog = 0x7f14000b;

    public static int AppThemeInitial = 0x7f14000c;

    public static int AppThemeTrueBlack = 0x7f14000d;

    public static int AppThemeWhite = 0x7f14000e;

    public static int BaseBottomSheetDialog = 0x7f14011f;

    public static int BottomSheet = 0x7f140121;

    public static int BottomSheetDialogTheme = 0x7f140122;

    public static int BottomSheetDialogThemeTrueBlack = 0x7f140123;

    public static int BottomSheetDialogThemeWhite = 0x7f140124;

    public static int Button_HomeScreen_Borderless = 0x7f140125;

    public static int Button_HomeScreen_Main = 0x7f140126;

    public static int Chip_HomeScreen_Action = 0x7f14012a;

    public static int Chip_HomeScreen_Entry = 0x7f14012b;

    public static int CustomCompoundButtonSwitch = 0x7f14012d;

    public static int CustomWidget_MaterialComponents_CompoundButton_Switch = 0x7f14012f;

    public static int SearchView_Custom = 0x7f140198;

    public static int ShapeAppearance_LargeComponent = 0x7f140199;

    public static int TabTextDefault = 0x7f1401d6;

    public static int TabbedLayoutDefault = 0x7f1401d7;

    public static int TextAppearance_Heading_HomeScreen = 0x7f140218;

    public static int TextAppearance_SubHeading_HomeScreen = 0x7f14024e;

    public static int TextAppearance_Widget_HomeScreen_Desc = 0x7f140252;

    public static int TextAppearance_Widget_HomeScreen_Desc_1 = 0x7f140253;

    public static int TextAppearance_Widget_HomeScreen_Title = 0x7f140254;

    public static int ThinnerChip = 0x7f14032b;

    public static int ThinnerChip_Action = 0x7f14032c;

    public static int ThinnerChip_Entry = 0x7f14032d;

    public static int ThinnerChip_Large = 0x7f14032e;

    public static int toggleButtonStyle = 0x7f1404b1;

    private style() {}
  }

  public static final class xml {
    public static int accessibility_service_config = 0x7f160001;

    public static int file_provider_paths = 0x7f160003;

    private xml() {}
  }
}
