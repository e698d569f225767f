package com.renrotia;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int add=0x7f020000;
        public static final int customshape=0x7f020001;
        public static final int ikon=0x7f020002;
        public static final int post=0x7f020003;
        public static final int search=0x7f020004;
    }
    public static final class id {
        public static final int Contact=0x7f06001a;
        public static final int ScrollView01=0x7f06000a;
        public static final int ad_view=0x7f060017;
        public static final int add=0x7f060018;
        public static final int btAdd=0x7f060009;
        public static final int btSend=0x7f060015;
        public static final int etAddress=0x7f06000d;
        public static final int etFeedback=0x7f060013;
        public static final int etName=0x7f060004;
        public static final int etSubject=0x7f060010;
        public static final int etUrl=0x7f060007;
        public static final int linearLayout1=0x7f06000b;
        public static final int linearLayout2=0x7f06000e;
        public static final int linearLayout3=0x7f060011;
        public static final int linearLayout4=0x7f060014;
        public static final int lvNews=0x7f060016;
        public static final int search=0x7f060019;
        public static final int tableLayout1=0x7f060001;
        public static final int tableRow2=0x7f060002;
        public static final int tableRow3=0x7f060005;
        public static final int tableRow4=0x7f060008;
        public static final int textView1=0x7f060000;
        public static final int tvAddress=0x7f06000c;
        public static final int tvFeedback=0x7f060012;
        public static final int tvName=0x7f060003;
        public static final int tvSubject=0x7f06000f;
        public static final int tvUrl=0x7f060006;
    }
    public static final class layout {
        public static final int add=0x7f030000;
        public static final int contact=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class menu {
        public static final int menu=0x7f050000;
    }
    public static final class string {
        public static final int Header=0x7f040002;
        public static final int app_name=0x7f040001;
        public static final int email=0x7f040003;
        public static final int hello=0x7f040000;
    }
}
