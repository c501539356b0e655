package cloud.jalvitec.app;

public final class R {
    private R() {}

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int screen_downloads = 2131492900;
        public static int screen_settings = 2131492901;
        public static int spinner_item = 2131492905;
        private layout() {}
    }

    public static final class array {
        public static int quality_labels = 2130903040;
        public static int quality_values = 2130903041;
        private array() {}
    }

    public static final class id {
        public static int advanced_controls = 2131296315;
        public static int app_logo = 2131296318;
        public static int app_root = 2131296319;
        public static int codexkr_link = 2131296329;
        public static int download_button = 2131296339;
        public static int download_progress_view = 2131296340;
        public static int downloads_list = 2131296341;
        public static int downloads_screen = 2131296342;
        public static int empty_downloads = 2131296344;
        public static int feature_fast_icon = 2131296348;
        public static int feature_formats_icon = 2131296349;
        public static int feature_quality_icon = 2131296350;
        public static int feature_secure_icon = 2131296351;
        public static int instant_action_text = 2131296362;
        public static int instant_download_button = 2131296363;
        public static int main_scroll = 2131296369;
        public static int manual_controls_button = 2131296370;
        public static int menu_button = 2131296371;
        public static int mode_audio = 2131296374;
        public static int mode_video = 2131296375;
        public static int nav_downloads = 2131296377;
        public static int nav_home = 2131296378;
        public static int nav_settings = 2131296379;
        public static int open_system_downloads = 2131296388;
        public static int paste_button = 2131296390;
        public static int platform_facebook_icon = 2131296391;
        public static int platform_instagram_icon = 2131296392;
        public static int platform_more_icon = 2131296393;
        public static int platform_tiktok_icon = 2131296394;
        public static int platform_x_icon = 2131296395;
        public static int platform_youtube_icon = 2131296396;
        public static int premium_button = 2131296397;
        public static int privacy_link = 2131296398;
        public static int quality_1080 = 2131296401;
        public static int quality_480 = 2131296402;
        public static int quality_720 = 2131296403;
        public static int quality_best = 2131296404;
        public static int quality_spinner = 2131296405;
        public static int refresh_downloads = 2131296407;
        public static int rights_check = 2131296410;
        public static int setting_audio = 2131296426;
        public static int setting_video = 2131296427;
        public static int settings_screen = 2131296428;
        public static int settings_version_text = 2131296429;
        public static int status_text = 2131296440;
        public static int test_video_button = 2131296457;
        public static int url_input = 2131296471;
        public static int version_text = 2131296473;
        public static int website_link = 2131296478;
        private id() {}
    }

    public static final class string {
        public static int app_mark = 2131689500;
        public static int app_name = 2131689501;
        public static int audio = 2131689502;
        public static int brand_name = 2131689503;
        public static int brand_name_caps = 2131689504;
        public static int brand_tagline = 2131689505;
        public static int browser_unavailable = 2131689506;
        public static int bullet = 2131689507;
        public static int checking = 2131689508;
        public static int checking_link = 2131689509;
        public static int choose_file = 2131689510;
        public static int clipboard_empty = 2131689511;
        public static int codexkr_credit = 2131689512;
        public static int download_button = 2131689513;
        public static int download_completed = 2131689514;
        public static int download_description = 2131689515;
        public static int download_error_detail = 2131689516;
        public static int download_failed = 2131689517;
        public static int download_in_progress = 2131689518;
        public static int download_progress = 2131689519;
        public static int download_started = 2131689520;
        public static int downloader_title = 2131689521;
        public static int downloads_unavailable = 2131689522;
        public static int eyebrow = 2131689523;
        public static int format_label = 2131689524;
        public static int hero_subtitle = 2131689525;
        public static int hero_title = 2131689526;
        public static int instant_action = 2131689527;
        public static int instant_helper = 2131689528;
        public static int instant_ready = 2131689529;
        public static int instant_starting = 2131689530;
        public static int link_not_ready = 2131689531;
        public static int link_preview_label = 2131689532;
        public static int logo_description = 2131689533;
        public static int menu_message = 2131689534;
        public static int mobile_ready = 2131689535;
        public static int no_history = 2131689536;
        public static int no_signup = 2131689537;
        public static int on_device_downloader = 2131689538;
        public static int one_tap_label = 2131689539;
        public static int paste_button = 2131689540;
        public static int paste_button_short = 2131689541;
        public static int paste_label = 2131689542;
        public static int premium_message = 2131689543;
        public static int privacy_and_safe_use = 2131689544;
        public static int private_note = 2131689545;
        public static int quality = 2131689546;
        public static int ready = 2131689547;
        public static int rights_confirmation = 2131689548;
        public static int rights_confirmation_short = 2131689549;
        public static int rights_required = 2131689550;
        public static int service_unavailable = 2131689552;
        public static int settings_closed = 2131689553;
        public static int settings_message = 2131689554;
        public static int settings_opened = 2131689555;
        public static int startup_fallback = 2131689556;
        public static int test_video_button = 2131689558;
        public static int test_video_button_short = 2131689559;
        public static int unsafe_download_link = 2131689560;
        public static int url_hint = 2131689561;
        public static int url_hint_short = 2131689562;
        public static int valid_link_required = 2131689563;
        public static int version_label = 2131689564;
        public static int video = 2131689565;
        public static int website = 2131689566;
        private string() {}
    }

    public static final class color {
        public static int action_text_dim = 2131099675;
        public static int aqua = 2131099678;
        public static int button_secondary = 2131099691;
        public static int cosmic_black = 2131099692;
        public static int eyebrow_background = 2131099699;
        public static int hero_badge_text = 2131099702;
        public static int icon_bg = 2131099705;
        public static int input_hint = 2131099706;
        public static int line = 2131099707;
        public static int line_soft = 2131099708;
        public static int nav_text = 2131099721;
        public static int nav_text_dim = 2131099722;
        public static int navy = 2131099723;
        public static int neon_aqua = 2131099724;
        public static int neon_blue = 2131099725;
        public static int neon_cyan = 2131099726;
        public static int neon_line = 2131099727;
        public static int neon_panel = 2131099728;
        public static int neon_pink = 2131099729;
        public static int neon_purple = 2131099730;
        public static int neon_text = 2131099731;
        public static int neon_text_dim = 2131099732;
        public static int page_background = 2131099735;
        public static int primary = 2131099736;
        public static int primary_dark = 2131099737;
        public static int segment_text = 2131099752;
        public static int status_background = 2131099753;
        public static int status_error = 2131099754;
        public static int status_success = 2131099755;
        public static int surface = 2131099756;
        public static int text_primary = 2131099763;
        public static int text_secondary = 2131099764;
        public static int trust_text = 2131099767;
        private color() {}
    }

    public static final class drawable {
        public static int jalvitec_cosmic_bg = 2131230799;
        public static int jalvitec_logo = 2131230800;
        public static int jalvitec_logo_v2 = 2131230801;
        public static int bg_action_3d = 2131230802;
        public static int bg_app_mark = 2131230803;
        public static int bg_bottom_nav = 2131230804;
        public static int bg_card = 2131230805;
        public static int bg_card_3d = 2131230806;
        public static int bg_download_row = 2131230807;
        public static int bg_eyebrow = 2131230808;
        public static int bg_header_action = 2131230809;
        public static int bg_hero_badge = 2131230810;
        public static int bg_hero_panel = 2131230811;
        public static int bg_input = 2131230812;
        public static int bg_logo_stage = 2131230813;
        public static int bg_nav_3d = 2131230814;
        public static int bg_nav_3d_selected = 2131230815;
        public static int bg_neon_icon_button = 2131230816;
        public static int bg_neon_input = 2131230817;
        public static int bg_neon_panel = 2131230818;
        public static int bg_neon_primary = 2131230819;
        public static int bg_neon_secondary = 2131230820;
        public static int bg_neon_status = 2131230821;
        public static int bg_online_dot = 2131230822;
        public static int bg_online_pill = 2131230823;
        public static int bg_platform_icon = 2131230824;
        public static int bg_primary_button = 2131230825;
        public static int bg_secondary_button = 2131230826;
        public static int bg_segment_group = 2131230827;
        public static int bg_segment_option = 2131230828;
        public static int bg_status = 2131230829;
        public static int ic_crown_neon = 2131230838;
        public static int ic_facebook = 2131230839;
        public static int ic_feature_fast = 2131230840;
        public static int ic_feature_formats = 2131230841;
        public static int ic_feature_quality = 2131230842;
        public static int ic_feature_secure = 2131230843;
        public static int ic_instagram = 2131230844;
        public static int ic_launcher_foreground = 2131230845;
        public static int ic_launcher_foreground_safe = 2131230846;
        public static int ic_launcher_monochrome = 2131230847;
        public static int ic_menu_neon = 2131230848;
        public static int ic_more = 2131230849;
        public static int ic_nav_downloads_3d = 2131230850;
        public static int ic_nav_home_3d = 2131230851;
        public static int ic_nav_settings_3d = 2131230852;
        public static int ic_tiktok = 2131230853;
        public static int ic_x = 2131230854;
        public static int ic_youtube = 2131230855;
        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
        private mipmap() {}
    }

    public static final class style {
        public static int Theme_JalvitecCloud = 2131755252;
        private style() {}
    }

    public static final class xml {
        public static int data_extraction_rules = 2131886080;
        public static int network_security_config = 2131886081;
        private xml() {}
    }
}
