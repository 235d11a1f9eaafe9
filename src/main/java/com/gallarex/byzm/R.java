package com.gallarex.byzm;

public final class R {
    public static final class attr {
        public static final int backColor=0x7f010000;
        public static final int textColor=0x7f010001;
        public static final int backAlpha=0x7f010002;
        public static final int titleColor=0x7f010003;
        public static final int backgroundColor=0x7f010004;
        public static final int primaryTextColor=0x7f010005;
        public static final int keywords=0x7f010006;
        public static final int spots=0x7f010007;
        public static final int refreshInterval=0x7f010008;
    };
    public static final class color {
        public static final int bgcolor=0x7f040000;
    };
    public static final class drawable {
        public static final int bg_mingshuyuche=0x7f020000;
        public static final int bg_shuzijixiong=0x7f020001;
        public static final int bg_star=0x7f020002;
        public static final int bg_xinglicheshi=0x7f020003;
        public static final int chakandaan=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int index=0x7f020006;
        public static final int item_xinli=0x7f020007;
        public static final int toastbg=0x7f020008;
        public static final int welcome=0x7f020009;
        public static final int xinglicheshi=0x7f02000a;
        public static final int yeahyoo_about_b=0x7f02000b;
        public static final int yeahyoo_about_m=0x7f02000c;
        public static final int yeahyoo_about_top=0x7f02000d;
        public static final int yeahyoo_bottom=0x7f02000e;
        public static final int yeahyoo_doen_btn_button=0x7f02000f;
        public static final int yeahyoo_down_btn=0x7f020010;
        public static final int yeahyoo_down_btn_on=0x7f020011;
        public static final int yeahyoo_loading=0x7f020012;
        public static final int yeahyoo_pic=0x7f020013;
        public static final int yeahyoo_top_bg=0x7f020014;
        public static final int zhougongjiemeng=0x7f020015;
    };
    public static final class id {
        public static final int a=0x7f060022;
        public static final int adview_ayout=0x7f060001;
        public static final int app=0x7f060014;
        public static final int appCount=0x7f060011;
        public static final int appDesc=0x7f060010;
        public static final int appDetail=0x7f06000d;
        public static final int appIcon=0x7f060006;
        public static final int appImage=0x7f06000e;
        public static final int appName=0x7f060007;
        public static final int appSize=0x7f06000b;
        public static final int appWords=0x7f060008;
        public static final int apprequestLayout=0x7f06000f;
        public static final int appsafe=0x7f06000a;
        public static final int b=0x7f060023;
        public static final int btn_query=0x7f060026;
        public static final int c=0x7f060024;
        public static final int d=0x7f060025;
        public static final int description=0x7f060018;
        public static final int downbuttonback=0x7f060012;
        public static final int downloadButton=0x7f060013;
        public static final int group_answers=0x7f060021;
        public static final int image=0x7f06001c;
        public static final int intrLayout=0x7f06000c;
        public static final int keyxinli=0x7f06001a;
        public static final int listLinearLayout=0x7f06001e;
        public static final int notification=0x7f060016;
        public static final int o=0x7f060002;
        public static final int progress_bar=0x7f060019;
        public static final int progress_text=0x7f060015;
        public static final int returnbutton=0x7f060004;
        public static final int t1Layout=0x7f060009;
        public static final int text=0x7f06001d;
        public static final int title=0x7f060017;
        public static final int titleLayout=0x7f060003;
        public static final int toast_layout_root=0x7f06001b;
        public static final int ttLayout=0x7f060005;
        public static final int txtAnswer=0x7f060000;
        public static final int txtQuestion=0x7f060020;
        public static final int xinli_reamrk=0x7f060027;
        public static final int xinligrid=0x7f06001f;
        public static final int yeahyoo_detail_page_about_b=0x7f060036;
        public static final int yeahyoo_detail_page_about_m=0x7f060038;
        public static final int yeahyoo_detail_page_about_top=0x7f060035;
        public static final int yeahyoo_detail_page_amount=0x7f060031;
        public static final int yeahyoo_detail_page_blank21=0x7f06003b;
        public static final int yeahyoo_detail_page_button=0x7f060034;
        public static final int yeahyoo_detail_page_download=0x7f060030;
        public static final int yeahyoo_detail_page_download_button=0x7f06003c;
        public static final int yeahyoo_detail_page_gallery=0x7f06003a;
        public static final int yeahyoo_detail_page_imageVie=0x7f060039;
        public static final int yeahyoo_detail_page_m=0x7f06002f;
        public static final int yeahyoo_detail_page_name=0x7f06002b;
        public static final int yeahyoo_detail_page_rea=0x7f060029;
        public static final int yeahyoo_detail_page_relaeae=0x7f06002a;
        public static final int yeahyoo_detail_page_relativ=0x7f060028;
        public static final int yeahyoo_detail_page_remarks=0x7f060037;
        public static final int yeahyoo_detail_page_size=0x7f06002e;
        public static final int yeahyoo_detail_page_slogans=0x7f06002d;
        public static final int yeahyoo_detail_page_top=0x7f060032;
        public static final int yeahyoo_detail_page_version=0x7f06002c;
        public static final int yeahyoo_picture_imageView=0x7f06003d;
        public static final int yeahyoo_scrollView1=0x7f060033;
    };
    public static final class layout {
        public static final int answer=0x7f030000;
        public static final int creditdetail_view=0x7f030001;
        public static final int download_notification=0x7f030002;
        public static final int grid_item_xinli_key=0x7f030003;
        public static final int toast=0x7f030004;
        public static final int welcome=0x7f030005;
        public static final int xinglilist=0x7f030006;
        public static final int xinli=0x7f030007;
        public static final int xinlicontent=0x7f030008;
        public static final int xinlilistitem=0x7f030009;
        public static final int yeahyoo_detail_page=0x7f03000a;
        public static final int yeahyoo_picture=0x7f03000b;
    };
    public static final class string {
        public static final int app_name=0x7f050000;
    };
    public static final class styleable {
        public static final int[] AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        public static final int AdView_backAlpha = 2;
        public static final int AdView_backColor = 0;
        public static final int AdView_textColor = 1;
        public static final int AdView_titleColor = 3;
        public static final int[] cn_domob_android_ads_DomobAdView = {
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008
        };
        public static final int cn_domob_android_ads_DomobAdView_backgroundColor = 0;
        public static final int cn_domob_android_ads_DomobAdView_keywords = 2;
        public static final int cn_domob_android_ads_DomobAdView_primaryTextColor = 1;
        public static final int cn_domob_android_ads_DomobAdView_refreshInterval = 4;
        public static final int cn_domob_android_ads_DomobAdView_spots = 3;
    };
};
