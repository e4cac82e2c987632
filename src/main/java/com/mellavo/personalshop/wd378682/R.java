package com.mellavo.personalshop.wd378682;

public final class R {
	public static final class anim {
		public static final int fade_ins = 0x7f040000;
		public static final int progress_round = 0x7f040001;
		public static final int push_bottom_in_2 = 0x7f040002;
	}
	public static final class attr {
		public static final int hint=0x7f010001;
		public static final int title=0x7f010000;
		public static final int password=0x7f010002;
		public static final int phone=0x7f010003;
		public static final int number=0x7f010004;
	}
	public static final class color {
		/** 透明 */
		public static final int transparent = 0x7f060000;
		/** 半透明 */
		public static final int half_trans = 0x7f060001;
		public static final int white = 0x7f060002;
		public static final int black = 0x7f060003;
		/** 橙色 */
		public static final int orange = 0x7f060004;
		public static final int red = 0x7f060005;
		public static final int blue = 0x7f060006;
		/** 深红（半透明） */
		public static final int red_trans = 0x7f06000a;
		public static final int green = 0x7f06000b;
		/** 导航页底色 */
		public static final int navpage = 0x7f06000c;
		/** 深灰色（字体） */
		public static final int text_dark_gray = 0x7f06000d;
		public static final int text_gray = 0x7f06000e;
		/** 背景色 */
		public static final int background = 0x7f06000f;
		/** 标题栏底色 */
		public static final int header_bg = 0x7f060010;
		/** 标题栏底线 */
		public static final int header_line = 0x7f060011;
		/** listview分割线 */
		public static final int list_seperator = 0x7f060012;
		public static final int bg_color = 0x7f060013;
		public static final int contents_text = 0x7f060014;
		public static final int encode_view = 0x7f060015;
		public static final int help_button_view = 0x7f060016;
		public static final int help_view = 0x7f060017;
		public static final int possible_result_points = 0x7f060018;
		public static final int result_image_border = 0x7f060019;
		public static final int result_minor_text = 0x7f06001a;
		public static final int result_points = 0x7f06001b;
		public static final int result_text = 0x7f06001c;
		public static final int result_view = 0x7f06001d;
		public static final int sbc_header_text = 0x7f06001e;
		public static final int sbc_header_view = 0x7f06001f;
		public static final int sbc_list_item = 0x7f060020;
		public static final int sbc_layout_view = 0x7f060021;
		public static final int sbc_page_number_text = 0x7f060022;
		public static final int sbc_snippet_text = 0x7f060023;
		public static final int share_text = 0x7f060024;
		public static final int share_view = 0x7f060025;
		public static final int status_view = 0x7f060026;
		public static final int status_text = 0x7f060027;
		public static final int viewfinder_frame = 0x7f060028;
		public static final int viewfinder_laser = 0x7f060029;
		public static final int viewfinder_mask = 0x7f06002a;
		public static final int header = 0x7f06002b;
		public static final int grgray = 0x7f06002c;
		public static final int text_color = 0x7f06002d;
		public static final int divider_color = 0x7f06002e;
		public static final int btn_press_color = 0x7f060031;
		public static final int btn_unpress_color = 0x7f060032;
		public static final int dialog_bg = 0x7f060030;
		public static final int msg_color = 0x7f06002f;
		public static final int whiteGray = 0x7f060009;
		public static final int gray = 0x7f060008;
		public static final int dark_gray = 0x7f060007;
	}
	public static final class dimen {
		public static final int text_size_20dp = 0x7f070000;

		public static final int activity_horizontal_margin = 0x7f070001;
		public static final int activity_vertical_margin = 0x7f070002;
		public static final int dialog_padding=0x7f070003;
	}
	public static final class drawable {
		/** 居中按钮样式 */
		public static final int bg_button=0x7f020001;
		/**
		 * 居中按钮，按下状态
		 */
		public static final int bg_button_select=0x7f020002;
		public static final int bg_form_field = 0x7f020003;
		public static final int bg_toast=0x7f020004;
		public static final int btn_footer_text_nomal=0x7f020091;
		public static final int btn_footer_text_hit=0x7f020092;
		public static final int btn_new=0x7f02008d;
		public static final int btn_new_selected=0x7f02008e;
		/** 新品 */
		public static final int btn_new_selector=0x7f02000a;
		public static final int btn_new_text_black = 0x7f020090;
		public static final int btn_new_text_white=0x7f02008f;
		public static final int btn_press=0x7f02000d;
		public static final int btn_unpress=0x7f020012;
		public static final int check_icon=0x7f02001a;
		public static final int uncheck_icon=0x7f020086;
		public static final int cb_check=0x7f020018;
		public static final int cb_uncheck=0x7f020019;
		public static final int cash_get=0x7f020017;
		public static final int edit_field_bg=0x7f020020;
		public static final int head_back_pressed=0x7f020024;
		public static final int head_back_selector=0x7f020025;
		public static final int head_back_unpressed=0x7f020026;
		public static final int dialog_bg = 0x7f02001d;
		public static final int dialog_bottom=0x7f02001e;
		public static final int dialog_title_bg=0x7f02001f;
		public static final int home_bg_logo = 0x7f020027;
		public static final int home_foot_layout = 0x7f020028;
		public static final int home_foot_search_btn=0x7f020029;
		public static final int home_foot_search_frame=0x7f02002a;
		public static final int home_head_bg=0x7f02002b;
		public static final int home_head_circle=0x7f02002c;
		public static final int home_head_weixin=0x7f02002d;
		public static final int home_middle_bg=0x7f02002f;
		public static final int home_middle_bg1=0x7f020030;
		public static final int home_middle_bg2=0x7f020031;
		public static final int home_middle_bg3=0x7f020032;
		public static final int home_middle_btn_privilege=0x7f020033;
		public static final int home_middle_btn_recruit=0x7f020034;
		public static final int home_middle_btn_share=0x7f020035;
		public static final int home_middle_phone=0x7f020037;
		public static final int home_weixin_logo=0x7f020039;
		public static final int ic_launcher=0x7f02003b;
		public static final int slip=0x7f02007d;
		
		public static final int icon_main_page_hit=0x7f02003f;
		public static final int icon_main_page=0x7f02003e;
		public static final int icon_kinds=0x7f02003c;
		public static final int icon_kinds_hit=0x7f02003d;
		public static final int icon_my_order=0x7f020042;
		public static final int icon_my_order_hit=0x7f020043;
		public static final int icon_more=0x7f020040;
		public static final int icon_more_hit=0x7f020041;
		public static final int top_btn_back=0x7f020083;
		public static final int top_btn_back_h=0x7f020084;
		public static final int tv_stroke=0x7f020085;
		public static final int selector_btn_back=0x7f02006e;
		public static final int radiobtn_selected=0x7f02006a;
		public static final int radiobtn_unselected = 0x7f02006b;
		public static final int btn_selector = 0x7f02000f;
		public static final int search_cancle=0x7f02006c;
		public static final int selector_bg_button = 0x7f02006d;
		public static final int btn_type_button = 0x7f020010;
		public static final int btn_type_button1=0x7f020011;
		public static final int btn_pressed_selector = 0x7f02000e;
		public static final int ic_empty = 0x7f02003a;
		public static final int text_selector_white = 0x7f020080;
		public static final int text_selector_black = 0x7f02007f;
		public static final int btn_order_selector=0x7f02000c;
		public static final int btn_more_selector=0x7f020009;
		public static final int btn_mainpage_selector=0x7f020008;
		public static final int btn_kinds_selector=0x7f020007;
		public static final int btn_new_text_selector=0x7f02000b;
		public static final int btn_footer_text_selector=0x7f020006;
		public static final int selector_checkbox=0x7f02006f;
		public static final int btn_cash_selector=0x7f020005;
		public static final int progress_1 = 0x7f020062;
		public static final int progress_2 = 0x7f020063;
		public static final int progress_3 = 0x7f020064;
		public static final int progress_4 = 0x7f020065;
		public static final int progress_5 = 0x7f020066;
		public static final int progress_6 = 0x7f020067;
		public static final int progress_7 = 0x7f020068;
		public static final int progress_8 = 0x7f020069;
		public static final int home_middle_addr = 0x7f02002e;
		public static final int footer_bg_selector=0x7f020023;
		public static final int footer_bg_hit=0x7f020022;
		public static final int footer_bg=0x7f020021;
		public static final int midu_ad_gallery = 0x7f020046;
		public static final int pro_info_close_pressed = 0x7f02005d;
		public static final int pro_info_close_unpressed = 0x7f02005e;
		public static final int pro_info_share = 0x7f02005f;
		public static final int shop_banner_circle_pressed = 0x7f020072;
		public static final int shop_banner_circle_unpressed = 0x7f020073;
		public static final int weidian_msg_read = 0x7f020087;
		public static final int weidian_msg_unread = 0x7f020088;
		public static final int order_bg = 0x7f020057;
		public static final int close_selector = 0x7f02001b;
		public static final int send_selector = 0x7f020070;
		public static final int take_selector = 0x7f02007e;
		public static final int complate_selector = 0x7f02001c;
		public static final int appraise_selector = 0x7f020000;
		public static final int order_complate = 0x7f020058;
		public static final int order_item_link = 0x7f020059;
		public static final int will_pay=0x7f02008a;
		public static final int will_send=0x7f02008b;
		public static final int will_take=0x7f02008c;
		public static final int will_appraise=0x7f020089;
		public static final int my_order=0x7f020055;
		public static final int message=0x7f020045;
		public static final int my_order_bottom_bg=0x7f020056;
		public static final int my_gg_complate=0x7f020049;
		public static final int my_gg_complate_pressed =0x7f02004a;
		public static final int my_gg_num_bg = 0x7f02004b;
		public static final int my_gg_will_appraise = 0x7f02004c;
		public static final int my_gg_will_appraise_pressed = 0x7f02004d;
		public static final int my_gg_will_pay=0x7f02004e;
		public static final int my_gg_will_pay_pressed = 0x7f02004f;
		public static final int my_gg_will_send=0x7f020050;
		public static final int my_gg_will_send_pressed=0x7f020051;
		public static final int my_gg_will_take=0x7f020052;
		public static final int my_gg_will_take_pressed=0x7f020053;
		public static final int my_info_msg_num=0x7f020054;
		public static final int home_middle_new_unpressed=0x7f020036;
		public static final int home_web_link=0x7f020038;
		public static final int msg_weidian=0x7f020048;
		public static final int msg_kefu=0x7f020047;
		public static final int car_link=0x7f020013;
		public static final int shop_all_pro_num = 0x7f020071;
		public static final int pro_back=0x7f02005c;
		public static final int car_selector=0x7f020016;
		public static final int shop_cash_card=0x7f020074;
		public static final int shop_collect = 0x7f020075;
		public static final int shop_info=0x7f020076;
		public static final int shop_introduction=0x7f020077;
		public static final int shop_line=0x7f020078;
		public static final int shop_logo_bg = 0x7f02007a;
		public static final int shop_phone=0x7f02007b;
		public static final int shop_pro_type=0x7f02007c;
		public static final int car_select_pressed=0x7f020014;
		public static final int car_select_unpressed=0x7f020015;
		public static final int pay_addr_link=0x7f02005a;
		public static final int pay_selector=0x7f02005b;
		public static final int shop_logo = 0x7f020079;
		public static final int product_cell_bg = 0x7f020060;
		public static final int product_cell_bg1=0x7f020061;
		public static final int icon_pass=0x7f020044;
		public static final int toast_success=0x7f020082;
		public static final int toast_error=0x7f020081;
	}
	public static final class id {
		public static final int main_head = 0x7f080028;
		public static final int main = 0x7f080082;
		public static final int link = 0x7f080029;
		public static final int intro_qq = 0x7f080068;
		public static final int logisticsNo_layout = 0x7f080052;
		public static final int order_pay_num = 0x7f080032;
		public static final int intro_addr = 0x7f080064;
		public static final int spread_list = 0x7f0800bd;
		public static final int pay_link_phone = 0x7f08003e;
		public static final int home_middle_recommend = 0x7f080024;
		public static final int sys_msg_title=0x7f0800c1;
		public static final int post_price=0x7f080048;
		public static final int will_pay = 0x7f0800a5;
		public static final int cash_miniPay = 0x7f08007c;
		public static final int alertTitle = 0x7f080086;
		
		public static final int head_back=0x7f080099;
		public static final int cash_list=0x7f080081;
		public static final int quit = 0x7f080007;
		public static final int cash_value=0x7f08007a;
		public static final int head_login = 0x7f08009c ;
		public static final int home_middle_spread=0x7f080020;
		public static final int edit_account = 0x7f08000f;
		public static final int type_name = 0x7f0800ad;
		public static final int btn_next = 0x7f08005b;
		public static final int home_middle_phone=0x7f080022;
		public static final int foot_view_layout = 0x7f0800c4;
		public static final int order_number = 0x7f08004d;
		public static final int msg_details_title=0x7f08006c;
		public static final int pro_num=0x7f080078;
		public static final int cash_close = 0x7f080080;
		public static final int pro_image=0x7f080073;
		public static final int pro_link=0x7f080079;
		public static final int order_pro_count=0x7f0800a1;
		public static final int home_produce_image=0x7f0800a6;
		public static final int msg_kefu=0x7f08002b;
		public static final int footer_loading = 0x7f0800c5;
		public static final int register_password_again = 0x7f08005a;
		public static final int order_postFree = 0x7f0800a3;
		public static final int home_middle_btn_layout=0x7f080023;
		public static final int cash_layout = 0x7f080045;
		public static final int sys_msg_list = 0x7f08006b;
		public static final int home_head_shopname=0x7f08001c;
		public static final int searchC = 0x7f080096;
		public static final int back_price = 0x7f08004a;
		public static final int order_will_take = 0x7f080035;
		public static final int intro_weixin = 0x7f080066;
		public static final int edit_password = 0x7f080012;
		public static final int checkbox_psw=0x7f080013;
		public static final int order_complate_num = 0x7f08003a;
		public static final int message = 0x7f080088;
		public static final int intro_phone = 0x7f080065;
		public static final int ll_popup = 0x7f08007f;
		public static final int shop_introduction = 0x7f080061;
		public static final int cash_get_iv = 0x7f08007e;
		public static final int layout1 = 0x7f080063;
		public static final int btn_copy_qq = 0x7f080069;
		public static final int shop_pro_type= 0x7f080060;
		public static final int msg_weidian=0x7f08002e;
		public static final int home_produce_back=0x7f0800ab;
		public static final int sys_msg_read_tag=0x7f0800be;
		public static final int order_check=0x7f080054;
		public static final int order_complate=0x7f080039;
		public static final int post_layout=0x7f080047;
		public static final int head_right = 0x7f08009b;
		public static final int msg_kefu_num=0x7f08002c;
		public static final int order_send_num = 0x7f080034;
		public static final int pay_shop_name = 0x7f080042;
		public static final int cash_price = 0x7f080046;
		public static final int guidePages = 0x7f080098;
		public static final int order_will_pay=0x7f080031;
		public static final int car_pro_select=0x7f080072;
		public static final int spread_date=0x7f0800bb;
		public static final int home_produce_name=0x7f0800a7;
		public static final int pay_link_addr = 0x7f08003f;
		public static final int back_layout = 0x7f080049;
		public static final int order_will_appraise = 0x7f080037;
		public static final int order_date = 0x7f08004f;
		public static final int viewfinder_view = 0x7f080071;
		public static final int webview = 0x7f08006f;
		public static final int preview_view = 0x7f080070;
		public static final int shop_phone = 0x7f080062;
		public static final int register_password = 0x7f080059;
		public static final int title_password = 0x7f080011;
		public static final int launch_product_query = 0x7f080006;
		public static final int home_produce_price=0x7f0800a8;
		public static final int search_book_contents_succeeded = 0x7f08000b;
		public static final int loadingImageView = 0x7f0800ac;
		public static final int shop_layout = 0x7f08005d;
		public static final int delivery_layout = 0x7f080050;
		public static final int home_produce_value=0x7f0800a9;
		public static final int pay = 0x7f080057;
		public static final int sys_msg_date=0x7f0800c0;
		public static final int shop_info = 0x7f0800b7;
		public static final int decode_succeeded = 0x7f080003;
		public static final int pay_pro_count = 0x7f080043;
		public static final int pay_money = 0x7f08004b;
		public static final int decode_failed = 0x7f080002;
		public static final int restart_preview = 0x7f080008;
		public static final int order_delivery=0x7f080051;
		public static final int pro_value=0x7f080076;
		public static final int order_will_send = 0x7f080033;
		public static final int shop_name = 0x7f0800b2;
		public static final int encode_succeeded = 0x7f080005;
		public static final int cash_due_date = 0x7f08007d;
		public static final int account_layout = 0x7f08000d;
		public static final int weidian_layout=0x7f08002d;
		public static final int search_book_contents_failed = 0x7f08000a;
		public static final int sView=0x7f080017;
		public static final int msg_weidian_num=0x7f08002f;
		public static final int decode = 0x7f080001;
		public static final int btn_register = 0x7f080015;
		public static final int pay_shop_logo=0x7f080040;
		
		public static final int btn_login = 0x7f080014;
		public static final int register_name = 0x7f080058;
		public static final int form_field_title = 0x7f080092;
		public static final int title_template = 0x7f080085;
		public static final int home_head_circle=0x7f08001b;
		public static final int btn_password = 0x7f080016;
		public static final int imageview = 0x7f080097;
		
		public static final int encode_failed = 0x7f080004;
		public static final int home_viewpager = 0x7f080018;
		public static final int button1=0x7f08008a;
		
		public static final int spread_content = 0x7f0800ba;
		
		public static final int header_title = 0x7f080094;
		
		public static final int auto_focus = 0x7f080000;
		public static final int btn_copy_weixin = 0x7f080067;
		public static final int button2 = 0x7f08008b;
		public static final int button3 = 0x7f08008c;
		public static final int contentPanel = 0x7f080087;
		public static final int customPanel = 0x7f080089;
		public static final int date_text = 0x7f08004e;
		public static final int footview_button = 0x7f0800c7;
		public static final int footview_text = 0x7f0800c6;
		public static final int form_field_edit = 0x7f080093;
		public static final int header_btn_exit = 0x7f080095;
		public static final int header_layout = 0x7f08000c;
		public static final int home_ads_add_pic = 0x7f080019;
		public static final int home_foot_kinds = 0x7f08008f;
		public static final int home_foot_layout = 0x7f08008d;
		public static final int home_foot_mainpage = 0x7f08008e;
		public static final int home_foot_order = 0x7f080090;
		public static final int home_foot_search = 0x7f080091;
		public static final int home_head_logo = 0x7f08001a;
		public static final int home_head_weixin = 0x7f08001e;
		public static final int home_head_weixin_layout = 0x7f08001d;
		public static final int home_head_weixin_name = 0x7f08001f;
		public static final int home_middle_list_layout = 0x7f080026;
		public static final int home_middle_new = 0x7f080025;
		public static final int home_middle_phone_layout = 0x7f080021;
		public static final int info_layout = 0x7f08003c;
		public static final int item_clear_disc_cache = 0x7f0800c9;
		public static final int item_clear_memory_cache = 0x7f0800c8;
		public static final int item_pause_on_fling = 0x7f0800cb;
		public static final int item_pause_on_scroll = 0x7f0800ca;
		public static final int kefu_layout = 0x7f08002a;
		public static final int link1 = 0x7f08006e;
		public static final int minpay_layout = 0x7f08007b;
		public static final int msg_details_date = 0x7f08006d;
		public static final int my_order = 0x7f0800b9;
		public static final int order_appraise_num = 0x7f080038;
		public static final int order_head_bg = 0x7f080030;
		public static final int order_list = 0x7f08003b;
		public static final int order_logisticsNo = 0x7f080053;
		public static final int order_pro_image = 0x7f08009e;
		public static final int order_pro_money = 0x7f0800a2;
		public static final int order_pro_name = 0x7f08009f;
		public static final int order_pro_type = 0x7f0800a0;
		public static final int order_shop_name = 0x7f08009d;
		public static final int order_status = 0x7f08004c;
		public static final int order_take_num = 0x7f080036;
		public static final int order_total_money = 0x7f0800a4;
		public static final int parentPanel = 0x7f080083;
		public static final int pay_link_name = 0x7f08003d;
		public static final int pay_pro_list = 0x7f080044;
		public static final int pro_back = 0x7f0800aa;
		public static final int pro_name = 0x7f080074;
		public static final int pro_price = 0x7f080077;
		public static final int pro_spec = 0x7f080075;
		public static final int productGridView = 0x7f080027;
		public static final int return_scan_result = 0x7f080009;
		public static final int seperator_line = 0x7f080010;
		public static final int shop_ads = 0x7f0800b0;
		public static final int shop_ads_add_pic = 0x7f0800b1;
		public static final int shop_ads_layout = 0x7f0800af;
		public static final int shop_all_pro = 0x7f0800b5;
		public static final int shop_all_pro_count = 0x7f0800b6;
		public static final int shop_cash_card = 0x7f0800b8;
		public static final int shop_logo = 0x7f0800b4;
		public static final int shop_logo_layout = 0x7f0800b3;
		public static final int shop_produce = 0x7f08005e;
		public static final int shop_pro_type_gv = 0x7f08005f;
		public static final int shop_sv = 0x7f08005c;
		public static final int shop_tv = 0x7f080041;
		public static final int show_total_money = 0x7f080056;
		public static final int spread_close = 0x7f0800bc;
		public static final int sys_msg_sender = 0x7f0800bf;
		public static final int text = 0x7f080055;
		public static final int title_account = 0x7f08000e;
		public static final int toast_image = 0x7f0800c2;
		public static final int toast_text = 0x7f0800c3;
		public static final int topPanel = 0x7f080084;
		public static final int top_layout = 0x7f0800ae;
		public static final int tv_head_title = 0x7f08009a;
		public static final int wv_show = 0x7f08006a;
		public static final int btn_forgot_psw = 0x7f0800cc;
		public static final int register_btn = 0x7f0800cd;
	}
	public static final class layout {
		 	
		/** 首页 */
		public static final int activity_main = 0x7f030001;
		/** 退出确认 */
		public static final int dialog_layout=0x7f030012;
		/** 底部工具栏 */
		public static final int footer_layout=0x7f030013;
		/** 主界面点击图片后显示大图的页面 */
		public static final int imageview_layout=0x7f030017;
		/** 主页 */
		public static final int main=0x7f030018;
		public static final int main_head=0x7f030019;
		/** shop_heard */
		public static final int shop_top_layout=0x7f03001e;
		/** 加载商铺时图片加载圈 */
		public static final int progress_dialog=0x7f03001c;
		
		/**顶部视图*/
		public static final int header_exit_layout=0x7f030015;
		//-----登录-----
		/** 登录界面布局 */
		public static final int activity_login = 0x7f030000;
		/** 注册界面 */
		public static final int activity_register=0x7f030006;
		//-----购物-----
		/** 购物车布局 */
		public static final int car_pro_cell = 0x7f03000e;

		//-----商店详情-----
		/** 商店详情布局 */
		public static final int activity_shop_details = 0x7f030007;
		/** 商店介绍布局 */
		public static final int activity_shop_intro = 0x7f030008;
		/** 扫码 */
		public static final int capture = 0x7f03000d;
		/**
		 * 首页产品展示GridView的内容格式
		 */
		public static final int product_item_cell = 0x7f03001b;
		
		/** 系统消息列表cell**/
		public static final int sys_msg_cell = 0x7f030021;
		/** 系统消息明细 */
	   public static final int activity_sys_mag_detail = 0x7f03000a;
	   public static final int cash_cell = 0x7f03000f;//抵价券 cell 
	   public static final int activity_order = 0x7f030004;//我的订单.

	   /** 订单详情 */
	   public static final int activity_order_detail = 0x7f030005;
	   public static final int activity_web =0x7f03000b;//我的信息  消息 网页
	   
	   public static final int activity_main_copy =0x7f030002;
	   
	   /** 网络连接失败提示布局 */
		public static final int view_list_no_connect = 0x7f030023;
		
		public static final int custom_view =0x7f030011;
	   
		public static final int cash_popupwindows=0x7f030010;
		public static final int shop_pro_type_cell=0x7f03001d;
		public static final int spread_cell=0x7f03001f;
		public static final int spread_popupwindows=0x7f030020;
		public static final int activity_message=0x7f030003;
	   
		public static final int activity_web1=0x7f03000c;
		public static final int toast=0x7f030022;
	   
		public static final int order_cell=0x7f03001a;
		public static final int activity_sys_mag=0x7f030009;
	   	public static final int form_text_field=0x7f030014;
	   	
	   	public static final int image_info_cell = 0x7f030016;
	   	

		
	}

	public static final class menu {
		public static final int main_menu = 0x7f0b0000;
	}
	
	public static final class string 
	{
		
		public static final int app_name = 0x7f090000;
		public static final int image_description = 0x7f090001;
		public static final int shopId = 0x7f090002;
		/** 网络连接不可用 */
		public static final int msg_text_net_unavailable = 0x7f090003;
		/** 网络连接错误 */
		public static final int msg_text_net_error = 0x7f090004;
		/** 服务器错误 */
		public static final int msg_text_server_error = 0x7f090006;
		/** 解析错误 */
		public static final int msg_text_parser_error = 0x7f090005;
		public static final int btn_new = 0x7f090007;
		public static final int btn_recommend = 0x7f090008;
		public static final int btn_footer_main_page = 0x7f090009;
		public static final int btn_footer_kinds = 0x7f09000a;
		public static final int btn_footer_my_order = 0x7f09000b;
		public static final int btn_footer_more = 0x7f09000c;
		/** 微信名称 */
		public static final int wei_xin = 0x7f09000d;
		/** 退出程序对话框 */
		public static final int exit = 0x7f09000e;
		
		public static final int register_title = 0x7f09000f;
		public static final int btn_login = 0x7f090010;
		public static final int login_out = 0x7f090011;
		public static final int my_order = 0x7f090012;//我的订单.
		public static final int my_message = 0x7f090013;//我的消息
		public static final int wei_dian_guan_wang = 0x7f090014;// 我的微电官网
		public static final int cancle_order = 0x7f090015;// 取消订单
		public static final int order_detail = 0x7f090016;//订单详情
		public static final int pay_link_name = 0x7f090017;//客户
		public static final int pay_link_addr = 0x7f090018;//地址
		public static final int pay_link_phone = 0x7f090019;//电话
		public static final int pay_pro_count = 0x7f09001a;//商品
		public static final int copy_weixin = 0x7f09001b;//复制微信	
		public static final int copy_qq = 0x7f09001c;//复制QQ
		public static final int costomview = 0x7f09001d;//自定义组件

		public static final int menu_item_clear_memory_cache = 0x7f09001e;
		public static final int menu_item_clear_disc_cache = 0x7f09001f;
		public static final int menu_item_pause_on_scroll = 0x7f090020;
		public static final int menu_item_pause_on_fling = 0x7f090021;
		
	}
	public static final class raw {
		public static final int beep = 0x7f050000;
		public static final int realm_properties = 0x7f050001;
	}
	public static final class style {
		public static final int text_dark_shadow_style = 0x7f0a0000;
		public static final int CustomDialog = 0x7f0a0001;
		public static final int CustomProgressDialog = 0x7f0a0002;
		public static final int custom_checkbox = 0x7f0a0003;
		public static final int text_light_shadow_style=0x7f0a0004;
		public static final int my_btn=0x7f0a0005;
		public static final int DialogWindowTitle=0x7f0a0006;
		public static final int dialog_tran=0x7f0a0007;
		public static final int dialog_untran=0x7f0a0008;
		public static final int dialog_btn=0x7f0a0009;
		public static final int AppBaseTheme=0x7f0a000a;
		public static final int info_row=0x7f0a000b;
	}

	public static final class styleable {
		public static final int[] FormTextField = {
			0x7f010000, 0x7f010001,
			0x7f010002, 0x7f010003,
			0x7f010004
		};
		public static final int FormTextField_hint = 1;
		public static final int FormTextField_title = 0;
		public static final int FormTextField_password = 2;
		public static final int FormTextField_phone = 3;
		public static final int FormTextField_number = 4;
	}
}
