package com.quariza.shadowalk;

public final class R {

    public static final class attr {
        public static int charging_color = 2130968784;
        public static int charging_image = 2130968785;
        public static int default_color = 2130969011;
        public static int downLoadCompleteBackground = 2130969040;
        public static int downLoadedBackground = 2130969041;
        public static int fillstyle = 2130969134;
        public static int low_power = 2130969476;
        public static int low_power_color = 2130969477;
        public static int normalBackground = 2130969635;
        public static int space = 2130969836;
        public static int textColor = 2130970041;
        public static int tipText = 2130970098;
        public static int wavecolor = 2130970183;
        public static int width = 2130970185;

        private attr() {
        }
    }

    public static final class color {
        public static int act_bg_color = 2131099688;
        public static int black = 2131099698;
        public static int connected = 2131099804;
        public static int divider_color = 2131099862;
        public static int green_0f4 = 2131099906;
        public static int not_connected = 2131100552;
        public static int notificationColor = 2131100553;
        public static int purple_200 = 2131100577;
        public static int purple_500 = 2131100578;
        public static int purple_700 = 2131100579;
        public static int red_f00 = 2131100580;
        public static int selector_nav_txt_color = 2131100593;
        public static int teal_200 = 2131100609;
        public static int teal_700 = 2131100610;
        public static int theme_color = 2131100617;
        public static int theme_white = 2131100618;
        public static int theme_yellow = 2131100619;
        public static int transparent = 2131100624;
        public static int txt_color = 2131100625;
        public static int txt_grey_color = 2131100626;
        public static int white = 2131100627;

        private color() {
        }
    }

    public static final class drawable {
        public static int border_dialog_bg = 2131230851;
        public static int ic_back = 2131230924;
        public static int ic_charging = 2131230941;
        public static int ic_close = 2131230944;
        public static int ic_default_avatar = 2131230949;
        public static int ic_desktop_msg = 2131230951;
        public static int ic_desktop_settings = 2131230952;
        public static int ic_launcher_background = 2131230999;
        public static int ic_launcher_foreground = 2131231000;
        public static int ic_open = 2131231019;
        public static int ic_photo = 2131231024;
        public static int ic_title_bar_back = 2131231049;
        public static int nav_app_center_selector = 2131231139;
        public static int nav_app_device_selector = 2131231140;
        public static int nav_app_manager_selector = 2131231141;
        public static int nav_msg_selector = 2131231143;
        public static int rect_complete_bg = 2131231170;
        public static int rect_downloaded_bg = 2131231189;
        public static int rect_normal_bg = 2131231190;
        public static int round_shape_bg_white = 2131231194;

        private drawable() {
        }
    }

    public static final class id {
        public static int albumIv = 2131296371;
        public static int albumLayout = 2131296372;
        public static int backIv = 2131296397;
        public static int battery = 2131296400;
        public static int battery_level = 2131296401;
        public static int bottomLayout = 2131296411;
        public static int bottom_nav_view = 2131296414;
        public static int btn_ok = 2131296438;
        public static int btn_operate = 2131296439;
        public static int btn_register = 2131296440;
        public static int btn_retry = 2131296441;
        public static int btn_uninstall = 2131296445;
        public static int cl_init = 2131296383;
        public static int count_text_view = 2131296496;
        public static int custom_status_bar = 2131296515;
        public static int email = 2131296643;
        public static int flashLightLayout = 2131296711;
        public static int fragment_container_view = 2131296719;
        public static int group_force = 2131296770;
        public static int headerLayout = 2131296774;
        public static int image = 2131296791;
        public static int input = 2131296807;
        public static int input_name = 2131296808;
        public static int iv = 2131296822;
        public static int ivFlashlight = 2131296823;
        public static int iv_app_icon = 2131296824;
        public static int iv_avatar = 2131296825;
        public static int iv_bg = 2131296827;
        public static int iv_logo = 2131296829;
        public static int iv_msg = 2131296830;
        public static int iv_settings = 2131296831;
        public static int line_middle = 2131296884;
        public static int ll = 2131296894;
        public static int ll_exception = 2131296895;
        public static int ll_init = 2131296896;
        public static int ll_init_failed = 2131296512;
        public static int ll_init_ing = 2131296513;
        public static int lock_web_view = 2131296906;
        public static int magicIndicator = 2131296947;
        public static int nav_app_center = 2131297031;
        public static int nav_device = 2131297033;
        public static int nav_msg = 2131297035;
        public static int ok = 2131297062;
        public static int pb = 2131297099;
        public static int phone = 2131297118;
        public static int previewView = 2131297139;
        public static int progress_bar = 2131297143;
        public static int progress_circular = 2131296612;
        public static int pv_preview = 2131297151;
        public static int refresh_layout = 2131297169;
        public static int rl_app_version = 2131297179;
        public static int rl_server = 2131297180;
        public static int rl_user = 2131297181;
        public static int rv_app = 2131297188;
        public static int rv_msg = 2131297189;
        public static int stand_template = 2131297282;
        public static int status_time = 2131297291;
        public static int text = 2131297316;
        public static int tv = 2131297365;
        public static int tvCancel = 2131297366;
        public static int tvConfirm = 2131297367;
        public static int tv_app_name = 2131297368;
        public static int tv_associated_account = 2131297369;
        public static int tv_cancel = 2131297371;
        public static int tv_confirm = 2131297372;
        public static int tv_content = 2131297373;
        public static int tv_dev_sn = 2131297374;
        public static int tv_device_user = 2131297375;
        public static int tv_group = 2131297376;
        public static int tv_init = 2131296738;
        public static int tv_msg_content = 2131297378;
        public static int tv_new_version_name = 2131297379;
        public static int tv_notice = 2131297380;
        public static int tv_os_version = 2131297381;
        public static int tv_retry = 2131296740;
        public static int tv_server_url_title = 2131297386;
        public static int tv_size = 2131297387;
        public static int tv_sn = 2131297388;
        public static int tv_stop = 2131297389;
        public static int tv_title = 2131297392;
        public static int tv_version = 2131297393;
        public static int tv_version_size = 2131297394;
        public static int v_code = 2131297414;
        public static int view_pager2 = 2131297420;
        public static int web_view = 2131297430;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_alarm = 2131492909;
        public static int activity_complete_user_info = 2131492913;
        public static int activity_custom_capture = 2131492914;
        public static int activity_kiosk = 2131492919;
        public static int activity_launcher = 2131492892;
        public static int activity_lock_screen = 2131492920;
        public static int activity_main = 2131492921;
        public static int activity_mlqr_code_scan = 2131492922;
        public static int activity_register_dev = 2131492925;
        public static int activity_reset_device_owner = 2131492926;
        public static int activity_reset_network = 2131492927;
        public static int activity_scan_qr_code = 2131492928;
        public static int activity_splash = 2131492929;
        public static int activity_vpn_launch = 2131492931;
        public static int adbime_view = 2131492935;
        public static int dialog_kiosk_verify = 2131492958;
        public static int dialog_progressbar_circle = 2131492959;
        public static int empty_app_center = 2131492966;
        public static int empty_app_msg = 2131492967;
        public static int fragment_app_center = 2131492970;
        public static int fragment_app_downloading = 2131492971;
        public static int fragment_app_installed = 2131492972;
        public static int fragment_app_manager = 2131492973;
        public static int fragment_app_update = 2131492974;
        public static int fragment_device = 2131492976;
        public static int fragment_msg = 2131492979;
        public static int item_app_center = 2131492984;
        public static int item_app_downloading = 2131492985;
        public static int item_app_installed = 2131492986;
        public static int item_app_manager_pager = 2131492987;
        public static int item_app_update = 2131492988;
        public static int item_launcher_app = 2131492992;
        public static int item_msg = 2131492993;
        public static int ota_upgrade_float_window = 2131493082;
        public static int pop_install_apk = 2131493105;
        public static int pop_update_app = 2131493106;
        public static int reboot_float_window = 2131493123;
        public static int view_preview_view = 2131493132;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_navigation = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int app_logo = 2131689472;
        public static int ic_back_black = 2131689473;
        public static int ic_empty_app_center = 2131689474;
        public static int ic_empty_app_manager = 2131689475;
        public static int ic_empty_msg = 2131689476;
        public static int ic_launcher = 2131689477;
        public static int ic_launcher_round = 2131689479;
        public static int ic_nav_app_center_sel = 2131689480;
        public static int ic_nav_app_center_unsel = 2131689481;
        public static int ic_nav_app_manager_sel = 2131689482;
        public static int ic_nav_app_manager_unsel = 2131689483;
        public static int ic_nav_device_sel = 2131689484;
        public static int ic_nav_device_unsel = 2131689485;
        public static int ic_nav_msg_sel = 2131689486;
        public static int ic_nav_msg_unsel = 2131689487;
        public static int ic_notify_logo = 2131689490;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int busybox_g1 = 2131886080;
        public static int hosts = 2131886081;
        public static int iptables_armv5 = 2131886082;
        public static int server = 2131886571;

        private raw() {
        }
    }

    public static final class string {
        public static int album = 2131951728;
        public static int app_disable = 2131951743;
        public static int app_last_version = 2131951747;
        public static int app_new_version = 2131951756;
        public static int app_stop_notice = 2131951757;
        public static int appname = 2131951759;
        public static int associated_account = 2131951763;
        public static int background_installing = 2131951764;
        public static int base_os_version_mismatch = 2131951781;
        public static int battery_level_below_50 = 2131951782;
        public static int ble_name = 2131951783;
        public static int camera_name = 2131951847;
        public static int cancel = 2131951848;
        public static int capture = 2131951849;
        public static int click_install = 2131951927;
        public static int client_version = 2131951928;
        public static int complete_user_info = 2131951952;
        public static int confirm = 2131951962;
        public static int connected = 2131951965;
        public static int connection_exception = 2131951966;
        public static int connection_lost = 2131951968;
        public static int connection_status = 2131951969;
        public static int connection_time_out = 2131951970;
        public static int curr_os_latest_version = 2131951993;
        public static int delay_30_reboot = 2131952020;
        public static int dev_dose_not_exist_dev_pool = 2131952022;
        public static int device_brand = 2131952023;
        public static int device_group = 2131952024;
        public static int device_model = 2131952025;
        public static int device_sn = 2131952026;
        public static int device_user_name = 2131952027;
        public static int dialog_confirm = 2131952028;
        public static int download = 2131952083;
        public static int download_complete = 2131952084;
        public static int download_progress = 2131952085;
        public static int downloading = 2131952095;
        public static int email = 2131952096;
        public static int email_is_incorrect = 2131952097;
        public static int enter_unlock_pwd = 2131952098;
        public static int error_pwd = 2131952102;
        public static int exec_failed = 2131952106;
        public static int external_sdcard = 2131952109;
        public static int factory_reset = 2131952112;
        public static int file_does_no_exist = 2131952152;
        public static int file_not_found = 2131952153;
        public static int file_transfer_failed = 2131952154;
        public static int fire_wall = 2131952156;
        public static int frequent_operations = 2131952233;
        public static int hint_title = 2131952237;
        public static int initialization_failed = 2131952284;
        public static int initializing = 2131952285;
        public static int install = 2131952286;
        public static int install_failed = 2131952287;
        public static int install_success = 2131952288;
        public static int installing = 2131952289;
        public static int invalid_port = 2131952292;
        public static int invalid_server_address = 2131952293;
        public static int mobile_data_name = 2131952418;
        public static int nav_appcenter = 2131952483;
        public static int nav_appmanager = 2131952484;
        public static int nav_messagecenter = 2131952485;
        public static int nav_mydevice = 2131952486;
        public static int network_not_enable = 2131952503;
        public static int new_version_released = 2131952510;
        public static int new_version_size = 2131952511;
        public static int no_content = 2131952518;
        public static int no_modification = 2131952520;
        public static int no_support = 2131952521;
        public static int not_connected = 2131952522;
        public static int not_detected_skyeye_server = 2131952523;
        public static int not_enough_storage_space = 2131952524;
        public static int ok = 2131952553;
        public static int open = 2131952554;
        public static int operation_failed_please_try_again = 2131952555;
        public static int os_version = 2131952589;
        public static int os_version_mismatch = 2131952590;
        public static int ota_disable = 2131952591;
        public static int phone_num_cannot_be_null = 2131952616;
        public static int phone_number = 2131952617;
        public static int picker_str_error = 2131952623;
        public static int picker_str_sure = 2131952641;
        public static int please_input_verify = 2131952662;
        public static int please_install_app = 2131952663;
        public static int port = 2131952664;
        public static int pwd_formart_error = 2131952671;
        public static int pwd_validation = 2131952672;
        public static int qr_code_register = 2131952673;
        public static int reboot = 2131952684;
        public static int register_failed = 2131952686;
        public static int remote_connect_already_try_again_later = 2131952689;
        public static int reset_wifi_and_cellular_networks = 2131952691;
        public static int reset_wifi_mobile_data = 2131952692;
        public static int retry = 2131952696;
        public static int running_in_background = 2131952717;
        public static int running_in_the_background = 2131952718;
        public static int screenshot_error = 2131952719;
        public static int server_host = 2131952731;
        public static int server_settings = 2131952732;
        public static int sim_not_detected = 2131952854;
        public static int start_downloading = 2131952889;
        public static int starting = 2131952890;
        public static int system_update = 2131952920;
        public static int system_update_countdown_tips = 2131952921;
        public static int the_app_uninstall = 2131952922;
        public static int toast_bin_installed = 2131952926;
        public static int upload_avatar = 2131952962;
        public static int usb_file_transfer = 2131952967;
        public static int user_click_cancel_btn = 2131952968;
        public static int user_name_cannot_be_null = 2131952969;
        public static int username = 2131952970;
        public static int verification_failed = 2131952973;
        public static int verification_success = 2131952974;
        public static int vpn_hint_content = 2131952975;
        public static int wifi_name = 2131952980;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017162;
        public static int CustomDialogStyle = 2132017454;
        public static int FullScreenTheme = 2132017461;
        public static int Transparent = 2132017968;
        public static int textInputLayout = 2132018351;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] BatteryView = {2130968784, 2130968785, 2130969011, 2130969476, 2130969477};
        public static int BatteryView_charging_color = 0;
        public static int BatteryView_charging_image = 1;
        public static int BatteryView_default_color = 2;
        public static int BatteryView_low_power = 3;
        public static int BatteryView_low_power_color = 4;
        public static int[] DownLoadButton = {2130969040, 2130969041, 2130969635, 2130970041, 2130970098};
        public static int DownLoadButton_downLoadCompleteBackground = 0;
        public static int DownLoadButton_downLoadedBackground = 1;
        public static int DownLoadButton_normalBackground = 2;
        public static int DownLoadButton_textColor = 3;
        public static int DownLoadButton_tipText = 4;
        public static int[] WaveView = {2130969134, 2130969836, 2130970183, 2130970185};
        public static int WaveView_fillstyle = 0;
        public static int WaveView_space = 1;
        public static int WaveView_wavecolor = 2;
        public static int WaveView_width = 3;

        private styleable() {
        }
    }

    public static final class xml {
        public static int accessibility = 2132148224;
        public static int device_admin = 2132148226;
        public static int filepaths = 2132148228;
        public static int methods = 2132148229;
        public static int my_file_paths = 2132148231;
        public static int network_security_config = 2132148232;

        private xml() {
        }
    }

    private R() {
    }
}
