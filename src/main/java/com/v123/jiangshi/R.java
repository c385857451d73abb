package com.v123.jiangshi;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010002;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int spots=0x7f010003;
    }
    public static final class color {
        public static final int hilite=0x7f050000;
        public static final int light=0x7f050001;
        public static final int puzzle_dark=0x7f050002;
        public static final int puzzle_foreground=0x7f050003;
        public static final int puzzle_hint_0=0x7f050004;
        public static final int puzzle_hint_1=0x7f050005;
        public static final int puzzle_hint_2=0x7f050006;
        public static final int puzzle_selected=0x7f050007;
    }
    public static final class drawable {
        public static final int aa=0x7f020000;
        public static final int bb=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int button_1=0x7f020003;
        public static final int button_1_selected=0x7f020004;
        public static final int button_3=0x7f020005;
        public static final int button_5=0x7f020006;
        public static final int button_selected=0x7f020007;
        public static final int button_style1=0x7f020008;
        public static final int button_style3=0x7f020009;
        public static final int button_style5=0x7f02000a;
        public static final int cc=0x7f02000b;
        public static final int dd=0x7f02000c;
        public static final int ee=0x7f02000d;
        public static final int ff=0x7f02000e;
        public static final int gg=0x7f02000f;
        public static final int hh=0x7f020010;
        public static final int icon=0x7f020011;
        public static final int ii=0x7f020012;
        public static final int jj=0x7f020013;
        public static final int kk=0x7f020014;
        public static final int ll=0x7f020015;
        public static final int logo=0x7f020016;
        public static final int logobg=0x7f020017;
        public static final int mm=0x7f020018;
        public static final int nn=0x7f020019;
        public static final int oo=0x7f02001a;
        public static final int point=0x7f02001b;
        public static final int pointbg=0x7f02001c;
        public static final int pp=0x7f02001d;
    }
    public static final class id {
        public static final int back=0x7f070008;
        public static final int cv=0x7f070006;
        public static final int exit=0x7f070002;
        public static final int pb=0x7f070004;
        public static final int point=0x7f070001;
        public static final int show_point=0x7f070003;
        public static final int show_remainTime=0x7f070005;
        public static final int start_game=0x7f070000;
        public static final int tv_point=0x7f070007;
    }
    public static final class layout {
        public static final int logo=0x7f030000;
        public static final int main=0x7f030001;
        public static final int point=0x7f030002;
    }
    public static final class raw {
        public static final int failed=0x7f040000;
        public static final int huan=0x7f040001;
        public static final int logo=0x7f040002;
        public static final int main=0x7f040003;
        public static final int playing=0x7f040004;
        public static final int point=0x7f040005;
        public static final int success=0x7f040006;
        public static final int wrong=0x7f040007;
    }
    public static final class string {
        public static final int again_challenge=0x7f060002;
        public static final int app_name=0x7f060006;
        public static final int back=0x7f06000a;
        public static final int exit=0x7f060009;
        public static final int failInfo=0x7f060003;
        public static final int hello=0x7f060000;
        public static final int high=0x7f06000d;
        public static final int newgame=0x7f060007;
        public static final int next=0x7f060005;
        public static final int point=0x7f06000b;
        public static final int rearrage=0x7f060008;
        public static final int remain_time=0x7f060001;
        public static final int start_game=0x7f06000c;
        public static final int succeedInfo=0x7f060004;
    }
    public static final class styleable {
        public static final int[] cn_domob_android_ads_DomobAdView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004
        };
        public static final int cn_domob_android_ads_DomobAdView_backgroundColor=0;
        public static final int cn_domob_android_ads_DomobAdView_keywords=2;
        public static final int cn_domob_android_ads_DomobAdView_primaryTextColor=1;
        public static final int cn_domob_android_ads_DomobAdView_refreshInterval=4;
        public static final int cn_domob_android_ads_DomobAdView_spots=3;
    }
}
