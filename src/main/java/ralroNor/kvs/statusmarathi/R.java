package ralroNor.kvs.statusmarathi;

public final class R {
	public static final class anim {
		public static final int blink=0x7f040000;
		public static final int fadein=0x7f040001;
		public static final int fadeout=0x7f040002;
		public static final int shine=0x7f040003;
		public static final int slide_in_left=0x7f040004;
	}
	public static final class attr {
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f050000;
		public static final int activity_vertical_margin=0x7f050001;
	}
	public static final class drawable {
		public static final int anniversary=0x7f020000;
		public static final int anniversary_=0x7f020001;
		public static final int arrow1=0x7f020002;
		public static final int arrow2=0x7f020003;
		public static final int attitude=0x7f020004;
		public static final int back=0x7f020005;
		public static final int back_c=0x7f020006;
		public static final int back_click=0x7f020007;
		public static final int bkg=0x7f020008;
		public static final int black=0x7f020009;
		public static final int button_background=0x7f02000a;
		public static final int button_normal=0x7f02000b;
		public static final int button_selected=0x7f02000c;
		public static final int celebrating_birthday=0x7f02000d;
		public static final int copy=0x7f02000e;
		public static final int copy_c=0x7f02000f;
		public static final int copy_click=0x7f020010;
		public static final int english=0x7f020011;
		public static final int english_=0x7f020012;
		public static final int footer=0x7f020013;
		public static final int friendship=0x7f020014;
		public static final int happy_emoticon=0x7f020015;
		public static final int header=0x7f020016;
		public static final int ic_launcher=0x7f020017;
		public static final int ic_menu_refresh=0x7f020018;
		public static final int king=0x7f020019;
		public static final int light_blue=0x7f02001a;
		public static final int loading=0x7f02001b;
		public static final int love=0x7f02001c;
		public static final int motivational=0x7f02001d;
		public static final int next=0x7f02001e;
		public static final int next_c=0x7f02001f;
		public static final int next_click=0x7f020020;
		public static final int other=0x7f020021;
		public static final int pencil=0x7f020022;
		public static final int sad=0x7f020023;
		public static final int share=0x7f020024;
		public static final int share_c=0x7f020025;
		public static final int share_click=0x7f020026;
		public static final int shine=0x7f020027;
		public static final int smill=0x7f020028;
		public static final int stroke=0x7f020029;
		public static final int stroke2=0x7f02002a;
		public static final int white=0x7f02002b;
		public static final int yellow=0x7f02002c;
	}
	public static final class id {
		public static final int action_settings=0x7f09001f;
		public static final int button_add_new_status_activity_submit=0x7f090004;
		public static final int button_show_status_activity_next=0x7f090010;
		public static final int button_show_status_activity_previous=0x7f09000f;
		public static final int copy=0x7f090013;
		public static final int edittext_add_new_status_activity_publisher_email_id=0x7f090000;
		public static final int edittext_add_new_status_activity_publisher_name=0x7f090001;
		public static final int edittext_add_new_status_activity_status=0x7f090003;
		public static final int got_it_share_relative_layout=0x7f09000c;
		public static final int gridview_main_menu_activity=0x7f090008;
		public static final int gridview_single_item_main_menu_activity_image=0x7f090005;
		public static final int gridview_single_item_main_menu_activity_text=0x7f090006;
		public static final int linearLayout1=0x7f090011;
		public static final int linearLayout2=0x7f090014;
		public static final int listview_status_list_activity=0x7f09001c;
		public static final int loading_img=0x7f090019;
		public static final int loading_txt=0x7f09001a;
		public static final int logo=0x7f090018;
		public static final int menu_add_new_status=0x7f09001e;
		public static final int menu_load=0x7f09001d;
		public static final int progressBar1=0x7f09000a;
		public static final int scrollView1=0x7f09000d;
		public static final int share=0x7f090012;
		public static final int shine_img=0x7f09001b;
		public static final int spinner_add_new_status_activity_category=0x7f090002;
		public static final int status_action_bar_menu_copy_option=0x7f090021;
		public static final int status_action_bar_menu_share_option=0x7f090020;
		public static final int status_loading=0x7f090009;
		public static final int textView1=0x7f09000b;
		public static final int textview_listview_status_list_adapter_status=0x7f090007;
		public static final int textview_show_status_activity_date=0x7f090016;
		public static final int textview_show_status_activity_published_by=0x7f090015;
		public static final int textview_show_status_activity_status=0x7f09000e;
		public static final int text_categery=0x7f090017;
	}
	public static final class layout {
		public static final int add_new_status_activity=0x7f030000;
		public static final int gridview_single_item_main_menu_activity=0x7f030001;
		public static final int listview_status_list_adapter=0x7f030002;
		public static final int main_menu_activity=0x7f030003;
		public static final int new_user_registration_activity=0x7f030004;
		public static final int progressbar=0x7f030005;
		public static final int show_status_activity=0x7f030006;
		public static final int splash_screen_activity=0x7f030007;
		public static final int status_list_activity=0x7f030008;
	}
	public static final class menu {
		public static final int action_bar_menu=0x7f080000;
		public static final int add_satatus=0x7f080001;
		public static final int main=0x7f080002;
		public static final int status_action_bar_menu=0x7f080003;
	}
	public static final class string {
		public static final int action_settings=0x7f060001;
		public static final int app_name=0x7f060000;
		public static final int hello_world=0x7f060002;
	}
	public static final class style {
		public static final int AppBaseTheme=0x7f070000;
		public static final int AppTheme=0x7f070001;
	}
}
