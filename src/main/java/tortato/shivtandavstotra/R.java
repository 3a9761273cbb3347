package tortato.shivtandavstotra;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int icon = 0x7f07008f;
        public static int icon_1 = 0x7f070090;
        public static int button_36 = 0x7f070063;
        public static int button_48 = 0x7f070064;
        public static int pause_button1 = 0x7f0700bf;
        public static int play_button1 = 0x7f0700c0;
        public static int background_17 = 0x7f07005a;
        public static int header_20 = 0x7f07007f;
        public static int linebreaker_77 = 0x7f070091;
        public static int mainpage_65_frame_15 = 0x7f07009a;

        private drawable() {
        }
    }

    public static final class id {
        public static int header_line = 0x7f0800e0;
        public static int mainimage = 0x7f080107;
        public static int start_button1 = 0x7f0801ae;
        public static int start_button2 = 0x7f0801af;
        public static int texthead = 0x7f0801d7;
        public static int texthead1 = 0x7f0801d8;
        public static int language_text_button = 0x7f0800f9;
        public static int apps_link_button = 0x7f080053;
        public static int text_shivtandav_stotra = 0x7f0801d5;
        public static int scroll_view = 0x7f080180;
        public static int text_shivtandav_stotra_english = 0x7f0801d6;
        public static int liner2 = 0x7f080104;
        public static int liner1 = 0x7f080103;
        public static int text_navagraha_stotra_pause = 0x7f0801d3;
        public static int text_navagraha_stotra_play = 0x7f0801d4;
        public static int adView_stotra = 0x7f080046;
        public static int liner = 0x7f080102;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int activity_shiv_tandav_stotra_english = 0x7f0b001e;
        public static int activity_shiv_tandav_stotra = 0x7f0b001d;

        private layout() {
        }
    }

    public static final class string {
        public static int banner_ad_unit_id = 0x7f0f001e;
        public static int app_name = 0x7f0f001c;
        public static int interstitial_ad_unit_id = 0x7f0f0049;

        private string() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0c0000;

        private mipmap() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f060052;
        public static int activity_vertical_margin = 0x7f060053;

        private dimen() {
        }
    }

    public static final class color {
        public static int colorAccent = 0x7f050034;
        public static int colorPrimary = 0x7f050035;
        public static int colorPrimaryDark = 0x7f050036;

        private color() {
        }
    }

    public static final class raw {
        public static int shivtandavstotra = 0x7f0e0000;
        public static int shivtandavstotra_audio = 0x7f0e0001;
        public static int shivtandavstotra_english = 0x7f0e0002;

        private raw() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f100008;

        private style() {
        }
    }
}
