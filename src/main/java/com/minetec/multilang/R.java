package com.minetec.multilang;

public final class R {
    public static final class array {
        public static final int CD=0x7f050001;
        public static final int Country=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg1=0x7f020000;
        public static final int chuck1=0x7f020001;
        public static final int exit1=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int info1=0x7f020004;
        public static final int like=0x7f020005;
        public static final int locale1=0x7f020006;
        public static final int login_button=0x7f020007;
        public static final int settings=0x7f020008;
    }
    public static final class id {
        public static final int Button01=0x7f08000a;
        public static final int Button03=0x7f08000d;
        public static final int Button03BG=0x7f080011;
        public static final int Button03DE=0x7f080015;
        public static final int Button03EN=0x7f080018;
        public static final int Button03IT=0x7f08001c;
        public static final int Button03JP=0x7f08001f;
        public static final int Button03RU=0x7f080022;
        public static final int Code=0x7f080008;
        public static final int Country=0x7f080009;
        public static final int FactBG=0x7f080010;
        public static final int FactDE=0x7f080014;
        public static final int FactEN=0x7f080017;
        public static final int FactIT=0x7f08001b;
        public static final int FactJP=0x7f08001e;
        public static final int FactRU=0x7f080021;
        public static final int ImageView01=0x7f080001;
        public static final int Lang=0x7f08003c;
        public static final int LangBG=0x7f08003d;
        public static final int LangDE=0x7f080041;
        public static final int LangEN=0x7f08003e;
        public static final int LangIT=0x7f080040;
        public static final int LangJP=0x7f08003f;
        public static final int LangRU=0x7f080042;
        public static final int ListView01=0x7f080007;
        public static final int MENU_ABOUT_BG=0x7f080025;
        public static final int MENU_ABOUT_DE=0x7f080029;
        public static final int MENU_ABOUT_EN=0x7f08002d;
        public static final int MENU_ABOUT_IT=0x7f080031;
        public static final int MENU_ABOUT_JP=0x7f080035;
        public static final int MENU_ABOUT_RU=0x7f080039;
        public static final int MENU_EXIT_BG=0x7f080026;
        public static final int MENU_EXIT_DE=0x7f08002a;
        public static final int MENU_EXIT_EN=0x7f08002e;
        public static final int MENU_EXIT_IT=0x7f080032;
        public static final int MENU_EXIT_JP=0x7f080036;
        public static final int MENU_EXIT_RU=0x7f08003a;
        public static final int MENU_LANG_BG=0x7f080023;
        public static final int MENU_LANG_DE=0x7f080027;
        public static final int MENU_LANG_EN=0x7f08002b;
        public static final int MENU_LANG_IT=0x7f08002f;
        public static final int MENU_LANG_JP=0x7f080033;
        public static final int MENU_LANG_RU=0x7f080037;
        public static final int MENU_SETTINGS_BG=0x7f080024;
        public static final int MENU_SETTINGS_DE=0x7f080028;
        public static final int MENU_SETTINGS_EN=0x7f08002c;
        public static final int MENU_SETTINGS_IT=0x7f080030;
        public static final int MENU_SETTINGS_JP=0x7f080034;
        public static final int MENU_SETTINGS_RU=0x7f080038;
        public static final int ScrollView01=0x7f080002;
        public static final int TableLayout01=0x7f08000b;
        public static final int TableLayoutEN=0x7f08000e;
        public static final int TableLayoutIT=0x7f080019;
        public static final int Text=0x7f08000c;
        public static final int TextBG=0x7f08000f;
        public static final int TextDE=0x7f080013;
        public static final int TextEN=0x7f080016;
        public static final int TextIT=0x7f08001a;
        public static final int TextJP=0x7f08001d;
        public static final int TextRU=0x7f080020;
        public static final int TextView01=0x7f080004;
        public static final int about=0x7f080003;
        public static final int close=0x7f080006;
        public static final int fb=0x7f080005;
        public static final int fbtext=0x7f080000;
        public static final int facebookbut=0x7f080012;
        public static final int spl=0x7f08003b;
    }
    public static final class layout {
        public static final int black=0x7f030000;
        public static final int custom_dialog_bg=0x7f030001;
        public static final int custom_dialog_de=0x7f030002;
        public static final int custom_dialog_en=0x7f030003;
        public static final int custom_dialog_it=0x7f030004;
        public static final int custom_dialog_jp=0x7f030005;
        public static final int custom_dialog_ru=0x7f030006;
        public static final int lang=0x7f030007;
        public static final int langview=0x7f030008;
        public static final int main=0x7f030009;
        public static final int mainbg=0x7f03000a;
        public static final int mainde=0x7f03000b;
        public static final int mainen=0x7f03000c;
        public static final int mainit=0x7f03000d;
        public static final int mainjp=0x7f03000e;
        public static final int mainru=0x7f03000f;
        public static final int menu_bg=0x7f030010;
        public static final int menu_de=0x7f030011;
        public static final int menu_en=0x7f030012;
        public static final int menu_it=0x7f030013;
        public static final int menu_jp=0x7f030014;
        public static final int menu_ru=0x7f030015;
        public static final int splash=0x7f030016;
    }
    public static final class string {
        public static final int app_main_name=0x7f060001;
        public static final int app_name_bg=0x7f06001e;
        public static final int app_name_de=0x7f06000c;
        public static final int app_name_en=0x7f060006;
        public static final int app_name_it=0x7f060018;
        public static final int app_name_jp=0x7f060024;
        public static final int app_name_ru=0x7f060012;
        public static final int application_name=0x7f060000;
        public static final int closeru=0x7f060004;
        public static final int copy_bg=0x7f060021;
        public static final int copy_de=0x7f06000f;
        public static final int copy_en=0x7f060009;
        public static final int copy_it=0x7f06001b;
        public static final int copy_jp=0x7f060028;
        public static final int copy_ru=0x7f060015;
        public static final int hello=0x7f06001d;
        public static final int hellode=0x7f06000b;
        public static final int helloen=0x7f060005;
        public static final int helloit=0x7f060017;
        public static final int hellojp=0x7f060023;
        public static final int helloru=0x7f060011;
        public static final int langc=0x7f060003;
        public static final int next_button=0x7f06001f;
        public static final int next_button_de=0x7f06000d;
        public static final int next_button_en=0x7f060007;
        public static final int next_button_it=0x7f060019;
        public static final int next_button_jp=0x7f060026;
        public static final int next_button_ru=0x7f060013;
        public static final int send_button=0x7f060020;
        public static final int send_button_de=0x7f06000e;
        public static final int send_button_en=0x7f060008;
        public static final int send_button_it=0x7f06001a;
        public static final int send_button_jp=0x7f060027;
        public static final int send_button_ru=0x7f060014;
        public static final int text_bg=0x7f060022;
        public static final int text_de=0x7f060010;
        public static final int text_en=0x7f06000a;
        public static final int text_it=0x7f06001c;
        public static final int text_jp=0x7f060025;
        public static final int text_ru=0x7f060016;
        public static final int title_settings=0x7f060002;
    }
    public static final class style {
        public static final int noTitle=0x7f070000;
    }
    public static final class xml {
        public static final int settingsbg=0x7f040000;
        public static final int settingsde=0x7f040001;
        public static final int settingsen=0x7f040002;
        public static final int settingses=0x7f040003;
        public static final int settingsit=0x7f040004;
        public static final int settingsjp=0x7f040005;
        public static final int settingsru=0x7f040006;
    }
}
