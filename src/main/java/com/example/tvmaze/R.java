package com.example.tvmaze;

/**
 * Classe principal que contem referencias aos recursos do pacote,
 * deve ser usado para acessar todos os recursos.
 */
public final class R {

    public static final class layout {
        public static final int activity_main = 0x7f0c001c;
        public static final int activity_splash = 0x7f0c001d;
        public static final int fragment_episode_details = 0x7f0c002f;
        public static final int fragment_error = 0x7f0c0030;
        public static final int fragment_favorite_show_list = 0x7f0c0031;
        public static final int fragment_home = 0x7f0c0032;
        public static final int fragment_search_show = 0x7f0c0033;
        public static final int fragment_show_details = 0x7f0c0034;
        public static final int item_episode = 0x7f0c0035;
        public static final int item_season = 0x7f0c0036;
        public static final int item_show = 0x7f0c0037;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_round = 0x7f0f0001;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int nav_graph = 0x7f100000;

        private navigation() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;

        private xml() {}
    }

    private R() {}

    public static final class color {
        public static final int black = 0x7f060022;
        public static final int dark_gray = 0x7f06002f;
        public static final int ic_launcher_background = 0x7f060060;
        public static final int pink = 0x7f06026b;
        public static final int purple_200 = 0x7f060274;
        public static final int purple_500 = 0x7f060275;
        public static final int purple_700 = 0x7f060276;
        public static final int teal_200 = 0x7f060283;
        public static final int teal_700 = 0x7f060284;
        public static final int white = 0x7f060287;
        public static final int yellow = 0x7f060288;

        private color() {}
    }

    public static final class drawable {
        public static final int baseline_favorite_24 = 0x7f080079;
        public static final int baseline_favorite_border_24 = 0x7f08007a;
        public static final int baseline_fingerprint_24 = 0x7f08007b;
        public static final int baseline_home_24 = 0x7f08007c;
        public static final int baseline_icon_launcher = 0x7f08007d;
        public static final int baseline_search_24 = 0x7f08007e;
        public static final int baseline_search_off_24 = 0x7f08007f;
        public static final int baseline_tv_24 = 0x7f080080;
        public static final int ic_launcher_background = 0x7f080094;
        public static final int ic_launcher_foreground = 0x7f080095;

        private drawable() {}
    }

    public static final class id {
        public static final int action_episodeDetailsFragment_to_errorFragment = 0x7f09003d;
        public static final int action_errorFragment_to_homeFragment = 0x7f09003e;
        public static final int action_favoriteShowListFragment_to_errorFragment = 0x7f09003f;
        public static final int action_favoriteShowListFragment_to_showDetailFragment = 0x7f090040;
        public static final int action_homeFragment_to_errorFragment = 0x7f090041;
        public static final int action_homeFragment_to_showDetailFragment = 0x7f090042;
        public static final int action_searchShowFragment_to_errorFragment = 0x7f090049;
        public static final int action_searchShowFragment_to_showDetailFragment = 0x7f09004a;
        public static final int action_showDetailFragment_to_episodeDetailsFragment = 0x7f09004b;
        public static final int action_showDetailFragment_to_errorFragment = 0x7f09004c;
        public static final int bottom_navigation = 0x7f090069;
        public static final int button = 0x7f09006e;
        public static final int details_episodes_from_season_recycler = 0x7f0900a2;
        public static final int details_genre = 0x7f0900a3;
        public static final int details_image = 0x7f0900a4;
        public static final int details_schedule_day = 0x7f0900a5;
        public static final int details_schedule_hour = 0x7f0900a6;
        public static final int details_seasons_recycler = 0x7f0900a7;
        public static final int details_summary = 0x7f0900a8;
        public static final int details_title = 0x7f0900a9;
        public static final int episodeDetailsFragment = 0x7f0900c6;
        public static final int episode_image = 0x7f0900c7;
        public static final int episode_name = 0x7f0900c8;
        public static final int episode_number = 0x7f0900c9;
        public static final int episode_season = 0x7f0900ca;
        public static final int episode_summary = 0x7f0900cb;
        public static final int episodios_disponiveis = 0x7f0900cc;
        public static final int errorFragment = 0x7f0900cd;
        public static final int favoriteShowListFragment = 0x7f0900d2;
        public static final int fingerprint = 0x7f0900d7;
        public static final int homeFragment = 0x7f0900f5;
        public static final int image = 0x7f0900fd;
        public static final int item_episode_number = 0x7f090105;
        public static final int item_episode_title = 0x7f090106;
        public static final int item_favorite = 0x7f090107;
        public static final int item_image = 0x7f090108;
        public static final int item_season_image = 0x7f090109;
        public static final int item_season_number = 0x7f09010a;
        public static final int item_title = 0x7f09010b;
        public static final int nav_graph = 0x7f090158;
        public static final int nav_host_fragment = 0x7f090159;
        public static final int progressBar = 0x7f090182;
        public static final int recycler = 0x7f090188;
        public static final int scroll = 0x7f090196;
        public static final int search = 0x7f09019b;
        public static final int searchShowFragment = 0x7f09019c;
        public static final int showDetailFragment = 0x7f0901bc;
        public static final int title = 0x7f090200;

        private id() {}
    }

    public static final class string {
        public static final int accessibility_item_episode_image = 0x7f12001b;
        public static final int accessibility_item_show_favorite = 0x7f12001c;
        public static final int accessibility_item_show_image = 0x7f12001d;
        public static final int app_name = 0x7f12001f;
        public static final int biometric_error = 0x7f120021;
        public static final int biometric_fail = 0x7f120022;
        public static final int biometric_not_allowed = 0x7f120023;
        public static final int biometric_something_back = 0x7f120026;
        public static final int biometric_subtitle = 0x7f120027;
        public static final int biometric_success = 0x7f120028;
        public static final int biometric_tag = 0x7f120029;
        public static final int biometric_title = 0x7f12002a;
        public static final int bottom_sheet_menu_favorites = 0x7f12002c;
        public static final int bottom_sheet_menu_home = 0x7f12002d;
        public static final int bottom_sheet_menu_search = 0x7f12002e;
        public static final int bottom_sheet_menu_tilte_favorites = 0x7f12002f;
        public static final int bottom_sheet_menu_tilte_home = 0x7f120030;
        public static final int bottom_sheet_menu_tilte_search = 0x7f120031;
        public static final int details_episodes = 0x7f12003d;
        public static final int details_genres = 0x7f12003e;
        public static final int details_schedule_days = 0x7f12003f;
        public static final int details_schedule_hours = 0x7f120040;
        public static final int details_seasons = 0x7f120041;
        public static final int episode_number = 0x7f120042;
        public static final int episode_season = 0x7f120043;
        public static final int error_text = 0x7f120046;
        public static final int login_sem_biometria = 0x7f12005c;
        public static final int seacrh_description = 0x7f1200c4;
        public static final int search_show_search_title = 0x7f1200c6;

        private string() {}
    }

    public static final class style {
        public static final int Theme_TVMaze = 0x7f130262;

        private style() {}
    }

    public static final class menu {
        public static final int bottom_sheet_navigation_menu = 0x7f0e0000;

        private menu() {}
    }

}
