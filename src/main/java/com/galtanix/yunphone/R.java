package com.galtanix.yunphone;

public final class R {
    public static final class array {
        
        public static final int adaptive_rate_algorithm_entries=0x7f080001;
        
        public static final int limit_bitrate_entries=0x7f080002;
        
        public static final int limit_bitrate_entry_values=0x7f080003;
        
        public static final int popup_enable_log=0x7f080004;
        
        public static final int popup_send_log=0x7f080005;
        
        public static final int tunnel_mode_entries=0x7f080000;
        
        public static final int tunnel_mode_entry_values=0x7f080006;
        
        public static final int video_preset_entries=0x7f080007;
    }
    public static final class attr {
        
        public static final int content=0x7f010004;
        
        public static final int direction=0x7f010000;
        
        public static final int handle=0x7f010003;
        
        public static final int orientation=0x7f010001;
        
        public static final int play_dtmf=0x7f010002;
    }
    public static final class bool {
        
        public static final int allow_cancel_remote_provisioning_login_activity=0x7f0a0001;
        
        public static final int allow_only_one_phone_number=0x7f0a0002;
        
        public static final int allow_only_one_sip_address=0x7f0a0003;
        
        public static final int allow_only_phone_numbers_in_wizard=0x7f0a0004;
        
        public static final int allow_ringing_while_early_media=0x7f0a0005;
        
        public static final int allow_transfers=0x7f0a0006;
        
        public static final int assistant_use_yunphone_login_as_first_fragment=0x7f0a0007;
        
        public static final int auto_answer_calls=0x7f0a0008;
        
        public static final int automatically_start_intercepted_outgoing_gsm_call=0x7f0a0009;
        
        public static final int call_last_log_if_adress_is_empty=0x7f0a000a;
        
        public static final int disable_all_patented_codecs_for_markets=0x7f0a000b;
        
        public static final int disable_all_security_features_for_markets=0x7f0a000c;
        
        public static final int disable_animations=0x7f0a000d;
        
        public static final int disable_chat=0x7f0a000e;
        
        public static final int disable_chat_message_notification=0x7f0a000f;
        
        public static final int disable_chat_send_file=0x7f0a0010;
        
        public static final int disable_every_log=0x7f0a0011;
        
        public static final int disable_options_in_call=0x7f0a0012;
        
        public static final int display_account_wizard_at_first_start=0x7f0a0013;
        
        public static final int display_confirmation_popup_after_first_configuration=0x7f0a0014;
        
        public static final int display_sms_remote_provisioning_activity=0x7f0a0015;
        
        public static final int enable_call_notification=0x7f0a0016;
        
        public static final int enable_linphone_friends=0x7f0a0017;
        
        public static final int enable_log_collect=0x7f0a0018;
        
        public static final int enable_push_id=0x7f0a0019;
        
        public static final int forbid_app_usage_until_remote_provisioning_completed=0x7f0a001a;
        
        public static final int forbid_self_call=0x7f0a001b;
        
        public static final int force_use_of_yunphone_friends=0x7f0a001c;
        
        public static final int hash_images_as_name_before_upload=0x7f0a001d;
        
        public static final int hide_accounts=0x7f0a001e;
        
        public static final int hide_camera_settings=0x7f0a001f;
        
        public static final int hide_contact_phone_numbers=0x7f0a0020;
        
        public static final int hide_contact_sip_addresses=0x7f0a0021;
        
        public static final int hide_generic_accounts_wizard=0x7f0a0022;
        
        public static final int hide_in_call_stats=0x7f0a0023;
        
        public static final int hide_phone_numbers_in_editor=0x7f0a0024;
        
        public static final int hide_remote_provisioning_in_wizard=0x7f0a0025;
        
        public static final int hide_sip_addresses_in_editor=0x7f0a0026;
        
        public static final int hide_wizard=0x7f0a0027;
        
        public static final int hide_yunphone_accounts_wizard=0x7f0a0028;
        
        public static final int isTablet=0x7f0a0000;
        
        public static final int kill_service_with_task_manager=0x7f0a0029;
        
        public static final int orientation_portrait_only=0x7f0a002a;
        
        public static final int pre_fill_email_in_wizard=0x7f0a002b;
        
        public static final int replace_assistant_with_old_interface=0x7f0a002c;
        
        public static final int setup_account_validation_mandatory=0x7f0a002d;
        
        public static final int setup_cancel_move_to_back=0x7f0a002e;
        
        public static final int show_statusbar_only_on_dialer=0x7f0a002f;
        
        public static final int show_tutorials_instead_of_app=0x7f0a0030;
        
        public static final int use_linphonecore_ringing=0x7f0a0031;
        
        public static final int use_yunphone_server_ports=0x7f0a0032;
        
        public static final int use_yunphone_tag=0x7f0a0033;
    }
    public static final class color {
        
        public static final int colorA=0x7f0b0000;
        
        public static final int colorB=0x7f0b0001;
        
        public static final int colorC=0x7f0b0002;
        
        public static final int colorD=0x7f0b0003;
        
        public static final int colorE=0x7f0b0004;
        
        public static final int colorF=0x7f0b0005;
        
        public static final int colorG=0x7f0b0006;
        
        public static final int colorH=0x7f0b0007;
        
        public static final int colorI=0x7f0b0008;
        
        public static final int colorJ=0x7f0b0009;
        
        public static final int colorK=0x7f0b000a;
        
        public static final int colorL=0x7f0b000b;
        
        public static final int color_blue=0x7f0b000c;
        
        public static final int color_blue2=0x7f0b000d;
        
        public static final int color_gray=0x7f0b000e;
        
        public static final int color_pink=0x7f0b000f;
        
        public static final int color_white=0x7f0b0010;
        
        public static final int color_white1=0x7f0b0011;
        
        public static final int color_white2=0x7f0b0012;
        
        public static final int color_white3=0x7f0b0013;
        
        public static final int color_white4=0x7f0b0014;
        
        public static final int color_white5=0x7f0b0015;
        
        public static final int color_white6=0x7f0b0016;
        
        public static final int transparent=0x7f0b0017;
        
        public static final int transparent2=0x7f0b0018;
        
        public static final int transparent3=0x7f0b0019;
        
        public static final int transparent4=0x7f0b001a;
    }
    public static final class drawable {
        
        public static final int about_button=0x7f020000;
        
        public static final int about_button_shape=0x7f020001;
        
        public static final int about_button_shape2=0x7f020002;
        
        public static final int add_field_default=0x7f020003;
        
        public static final int add_field_over=0x7f020004;
        
        public static final int arrow_accept=0x7f020005;
        
        public static final int arrow_hangup=0x7f020006;
        
        public static final int assistant_button=0x7f020007;
        
        public static final int assistant_button_text_color=0x7f020008;
        
        public static final int avatar=0x7f020009;
        
        public static final int avatar_chat_mask=0x7f02000a;
        
        public static final int avatar_mask=0x7f02000b;
        
        public static final int avatar_mask_border=0x7f02000c;
        
        public static final int back=0x7f02000d;
        
        public static final int backspace=0x7f02000e;
        
        public static final int backspace_default=0x7f02000f;
        
        public static final int backspace_disabled=0x7f020010;
        
        public static final int backspace_over=0x7f020011;
        
        public static final int button_background=0x7f020012;
        
        public static final int call=0x7f020013;
        
        public static final int call_add=0x7f020014;
        
        public static final int call_alt_back=0x7f020015;
        
        public static final int call_alt_start=0x7f020016;
        
        public static final int call_audio_start=0x7f020017;
        
        public static final int call_back=0x7f020018;
        
        public static final int call_background=0x7f020019;
        
        public static final int call_button_shape=0x7f02001a;
        
        public static final int call_button_shape2=0x7f02001b;
        
        public static final int call_circle=0x7f02001c;
        
        public static final int call_hangup=0x7f02001d;
        
        public static final int call_incoming=0x7f02001e;
        
        public static final int call_missed=0x7f02001f;
        
        public static final int call_otherbutton=0x7f020020;
        
        public static final int call_otherbutton_shape=0x7f020021;
        
        public static final int call_otherbutton_shape2=0x7f020022;
        
        public static final int call_outgoing=0x7f020023;
        
        public static final int call_quality_indicator_0=0x7f020024;
        
        public static final int call_quality_indicator_1=0x7f020025;
        
        public static final int call_quality_indicator_2=0x7f020026;
        
        public static final int call_quality_indicator_3=0x7f020027;
        
        public static final int call_quality_indicator_4=0x7f020028;
        
        public static final int call_start_body_default=0x7f020029;
        
        public static final int call_start_body_disabled=0x7f02002a;
        
        public static final int call_start_body_over=0x7f02002b;
        
        public static final int call_status_incoming=0x7f02002c;
        
        public static final int call_status_missed=0x7f02002d;
        
        public static final int call_status_outgoing=0x7f02002e;
        
        public static final int call_transfer=0x7f02002f;
        
        public static final int call_video_start=0x7f020030;
        
        public static final int camera_button=0x7f020031;
        
        public static final int camera_default=0x7f020032;
        
        public static final int camera_disabled=0x7f020033;
        
        public static final int camera_selected=0x7f020034;
        
        public static final int camera_switch_default=0x7f020035;
        
        public static final int camera_switch_disabled=0x7f020036;
        
        public static final int camera_switch_over=0x7f020037;
        
        public static final int cancel_edit=0x7f020038;
        
        public static final int centerbar=0x7f020039;
        
        public static final int chat=0x7f02003a;
        
        public static final int chat_add=0x7f02003b;
        
        public static final int chat_attachment_default=0x7f02003c;
        
        public static final int chat_attachment_over=0x7f02003d;
        
        public static final int chat_file_message=0x7f02003e;
        
        public static final int chat_list_indicator=0x7f02003f;
        
        public static final int chat_message_delivered=0x7f020040;
        
        public static final int chat_message_inprogress=0x7f020041;
        
        public static final int chat_message_not_delivered=0x7f020042;
        
        public static final int chat_picture_over=0x7f020043;
        
        public static final int chat_send_default=0x7f020044;
        
        public static final int chat_send_file=0x7f020045;
        
        public static final int chat_send_message=0x7f020046;
        
        public static final int chat_send_over=0x7f020047;
        
        public static final int chat_start_body_default=0x7f020048;
        
        public static final int chat_start_body_disabled=0x7f020049;
        
        public static final int chat_start_body_over=0x7f02004a;
        
        public static final int checkbox=0x7f02004b;
        
        public static final int checkbox_checked=0x7f02004c;
        
        public static final int checkbox_unchecked=0x7f02004d;
        
        public static final int clean_field_default=0x7f02004e;
        
        public static final int clean_field_over=0x7f02004f;
        
        public static final int company_logo=0x7f020050;
        
        public static final int conference_background=0x7f020051;
        
        public static final int conference_exit_default=0x7f020052;
        
        public static final int conference_exit_over=0x7f020053;
        
        public static final int conference_start=0x7f020054;
        
        public static final int contact_add=0x7f020055;
        
        public static final int contact_add_button=0x7f020056;
        
        public static final int contact_add_disabled=0x7f020057;
        
        public static final int contact_detail_background_default=0x7f020058;
        
        public static final int contact_detail_phone=0x7f020059;
        
        public static final int contacts_all=0x7f02005a;
        
        public static final int contacts_all_default=0x7f02005b;
        
        public static final int contacts_all_selected=0x7f02005c;
        
        public static final int contacts_company_default=0x7f02005d;
        
        public static final int contacts_company_selected=0x7f02005e;
        
        public static final int contacts_favorite=0x7f02005f;
        
        public static final int contacts_favorite_default=0x7f020060;
        
        public static final int contacts_favorite_selected=0x7f020061;
        
        public static final int contacts_my_default=0x7f020062;
        
        public static final int contacts_my_selected=0x7f020063;
        
        public static final int contacts_sip=0x7f020064;
        
        public static final int contacts_sip_default=0x7f020065;
        
        public static final int contacts_sip_selected=0x7f020066;
        
        public static final int delete=0x7f020067;
        
        public static final int delete_button=0x7f020068;
        
        public static final int delete_disabled=0x7f020069;
        
        public static final int delete_field_default=0x7f02006a;
        
        public static final int delete_field_over=0x7f02006b;
        
        public static final int deselect_all=0x7f02006c;
        
        public static final int dialer=0x7f02006d;
        
        public static final int dialer_alt_back=0x7f02006e;
        
        public static final int dialer_back=0x7f02006f;
        
        public static final int dialer_background=0x7f020070;
        
        public static final int dialer_shape=0x7f020071;
        
        public static final int dialer_shape2=0x7f020072;
        
        public static final int download=0x7f020073;
        
        public static final int dropdown_pic_down=0x7f020074;
        
        public static final int dropdown_pic_up=0x7f020075;
        
        public static final int edit=0x7f020076;
        
        public static final int edit_list=0x7f020077;
        
        public static final int edit_list_button=0x7f020078;
        
        public static final int edit_list_disabled=0x7f020079;
        
        public static final int em_login_error_icon=0x7f02007a;
        
        public static final int fast_scroll=0x7f02007b;
        
        public static final int fast_scroll_default=0x7f02007c;
        
        public static final int fast_scroll_over=0x7f02007d;
        
        public static final int fast_scroll_preview=0x7f02007e;
        
        public static final int footer_button=0x7f02007f;
        
        public static final int footer_chat=0x7f020080;
        
        public static final int footer_chat_default=0x7f020081;
        
        public static final int footer_chat_selected=0x7f020082;
        
        public static final int footer_chat_unselected=0x7f020083;
        
        public static final int footer_contacts=0x7f020084;
        
        public static final int footer_contacts_default=0x7f020085;
        
        public static final int footer_contacts_selected=0x7f020086;
        
        public static final int footer_contacts_unselected=0x7f020087;
        
        public static final int footer_dialer=0x7f020088;
        
        public static final int footer_dialer_default=0x7f020089;
        
        public static final int footer_dialer_selected=0x7f02008a;
        
        public static final int footer_dialer_unselected=0x7f02008b;
        
        public static final int footer_history=0x7f02008c;
        
        public static final int footer_history_default=0x7f02008d;
        
        public static final int footer_history_selected=0x7f02008e;
        
        public static final int footer_history_unselected=0x7f02008f;
        
        public static final int footer_text_color=0x7f020090;
        
        public static final int hangup=0x7f020091;
        
        public static final int hangup_circle=0x7f020092;
        
        public static final int history_all=0x7f020093;
        
        public static final int history_all_default=0x7f020094;
        
        public static final int history_all_selected=0x7f020095;
        
        public static final int history_chat_indicator=0x7f020096;
        
        public static final int history_missed=0x7f020097;
        
        public static final int history_missed_default=0x7f020098;
        
        public static final int history_missed_selected=0x7f020099;
        
        public static final int incoming_call_button_shape=0x7f02009a;
        
        public static final int incoming_call_button_shape2=0x7f02009b;
        
        public static final int incoming_hangup_shape=0x7f02009c;
        
        public static final int incoming_hangup_shape2=0x7f02009d;
        
        public static final int led_connected=0x7f02009e;
        
        public static final int led_disconnected=0x7f02009f;
        
        public static final int led_error=0x7f0200a0;
        
        public static final int led_inprogress=0x7f0200a1;
        
        public static final int list_delete=0x7f0200a2;
        
        public static final int list_detail=0x7f0200a3;
        
        public static final int list_details_default=0x7f0200a4;
        
        public static final int list_details_over=0x7f0200a5;
        
        public static final int list_selector=0x7f0200a6;
        
        public static final int login_background=0x7f0200a7;
        
        public static final int login_button=0x7f0200a8;
        
        public static final int login_button_shape=0x7f0200a9;
        
        public static final int login_button_shape2=0x7f0200aa;
        
        public static final int login_button_shape3=0x7f0200ab;
        
        public static final int mark_ec=0x7f0200ac;
        
        public static final int mark_ex=0x7f0200ad;
        
        public static final int menu=0x7f0200ae;
        
        public static final int menu_burger=0x7f0200af;
        
        public static final int menu_disabled=0x7f0200b0;
        
        public static final int micro=0x7f0200b1;
        
        public static final int micro_default=0x7f0200b2;
        
        public static final int micro_disabled=0x7f0200b3;
        
        public static final int micro_selected=0x7f0200b4;
        
        public static final int nopicture=0x7f0200b5;
        
        public static final int numpad_0=0x7f0200b6;
        
        public static final int numpad_0_over=0x7f0200b7;
        
        public static final int numpad_1=0x7f0200b8;
        
        public static final int numpad_1_over=0x7f0200b9;
        
        public static final int numpad_2=0x7f0200ba;
        
        public static final int numpad_2_over=0x7f0200bb;
        
        public static final int numpad_3=0x7f0200bc;
        
        public static final int numpad_3_over=0x7f0200bd;
        
        public static final int numpad_4=0x7f0200be;
        
        public static final int numpad_4_over=0x7f0200bf;
        
        public static final int numpad_5=0x7f0200c0;
        
        public static final int numpad_5_over=0x7f0200c1;
        
        public static final int numpad_6=0x7f0200c2;
        
        public static final int numpad_6_over=0x7f0200c3;
        
        public static final int numpad_7=0x7f0200c4;
        
        public static final int numpad_7_over=0x7f0200c5;
        
        public static final int numpad_8=0x7f0200c6;
        
        public static final int numpad_8_over=0x7f0200c7;
        
        public static final int numpad_9=0x7f0200c8;
        
        public static final int numpad_9_over=0x7f0200c9;
        
        public static final int numpad_eight=0x7f0200ca;
        
        public static final int numpad_five=0x7f0200cb;
        
        public static final int numpad_four=0x7f0200cc;
        
        public static final int numpad_hash=0x7f0200cd;
        
        public static final int numpad_hash_over=0x7f0200ce;
        
        public static final int numpad_nine=0x7f0200cf;
        
        public static final int numpad_one=0x7f0200d0;
        
        public static final int numpad_seven=0x7f0200d1;
        
        public static final int numpad_sharp=0x7f0200d2;
        
        public static final int numpad_six=0x7f0200d3;
        
        public static final int numpad_star=0x7f0200d4;
        
        public static final int numpad_star_digit=0x7f0200d5;
        
        public static final int numpad_star_over=0x7f0200d6;
        
        public static final int numpad_three=0x7f0200d7;
        
        public static final int numpad_two=0x7f0200d8;
        
        public static final int numpad_zero=0x7f0200d9;
        
        public static final int options_add_call=0x7f0200da;
        
        public static final int options_add_call_button=0x7f0200db;
        
        public static final int options_add_call_disabled=0x7f0200dc;
        
        public static final int options_default=0x7f0200dd;
        
        public static final int options_disabled=0x7f0200de;
        
        public static final int options_selected=0x7f0200df;
        
        public static final int options_start_conference=0x7f0200e0;
        
        public static final int options_start_conference_button=0x7f0200e1;
        
        public static final int options_start_conference_disabled=0x7f0200e2;
        
        public static final int options_transfer_call=0x7f0200e3;
        
        public static final int options_transfer_call_button=0x7f0200e4;
        
        public static final int options_transfer_call_disabled=0x7f0200e5;
        
        public static final int outgoing_hangup_shape=0x7f0200e6;
        
        public static final int outgoing_hangup_shape2=0x7f0200e7;
        
        public static final int pause=0x7f0200e8;
        
        public static final int pause_big_default=0x7f0200e9;
        
        public static final int pause_big_disabled=0x7f0200ea;
        
        public static final int pause_big_over_selected=0x7f0200eb;
        
        public static final int pause_small_default=0x7f0200ec;
        
        public static final int pause_small_disabled=0x7f0200ed;
        
        public static final int pause_small_over_selected=0x7f0200ee;
        
        public static final int quit=0x7f0200ef;
        
        public static final int quit_default=0x7f0200f0;
        
        public static final int quit_over=0x7f0200f1;
        
        public static final int resizable_assistant_button=0x7f0200f2;
        
        public static final int resizable_assistant_button_disabled=0x7f0200f3;
        
        public static final int resizable_assistant_button_over=0x7f0200f4;
        
        public static final int resizable_cancel_button=0x7f0200f5;
        
        public static final int resizable_chat_bubble_incoming=0x7f0200f6;
        
        public static final int resizable_chat_bubble_outgoing=0x7f0200f7;
        
        public static final int resizable_confirm_delete_button=0x7f0200f8;
        
        public static final int resizable_textfield=0x7f0200f9;
        
        public static final int resizable_textfield_error=0x7f0200fa;
        
        public static final int route_bluetooth=0x7f0200fb;
        
        public static final int route_bluetooth_selected=0x7f0200fc;
        
        public static final int route_earpiece=0x7f0200fd;
        
        public static final int route_earpiece_selected=0x7f0200fe;
        
        public static final int route_speaker=0x7f0200ff;
        
        public static final int route_speaker_selected=0x7f020100;
        
        public static final int routes_default=0x7f020101;
        
        public static final int routes_selected=0x7f020102;
        
        public static final int security_ko=0x7f020103;
        
        public static final int security_ok=0x7f020104;
        
        public static final int security_pending=0x7f020105;
        
        public static final int select_all=0x7f020106;
        
        public static final int sidebar_background=0x7f020107;
        
        public static final int sidebar_background2=0x7f020108;
        
        public static final int sidebar_click=0x7f020109;
        
        public static final int speaker=0x7f02010a;
        
        public static final int speaker_default=0x7f02010b;
        
        public static final int speaker_disabled=0x7f02010c;
        
        public static final int speaker_selected=0x7f02010d;
        
        public static final int splashscreen=0x7f02010e;
        
        public static final int status_available=0x7f02010f;
        
        public static final int status_available_desktop=0x7f020110;
        
        public static final int status_available_phone=0x7f020111;
        
        public static final int status_away=0x7f020112;
        
        public static final int status_away_desktop=0x7f020113;
        
        public static final int status_away_phone=0x7f020114;
        
        public static final int status_busy=0x7f020115;
        
        public static final int status_busy_desktop=0x7f020116;
        
        public static final int status_busy_phone=0x7f020117;
        
        public static final int status_disconnected=0x7f020118;
        
        public static final int status_disconnected_desktop=0x7f020119;
        
        public static final int status_disconnected_phone=0x7f02011a;
        
        public static final int status_level=0x7f02011b;
        
        public static final int switch_camera=0x7f02011c;
        
        public static final int toolbar_button=0x7f02011d;
        
        public static final int topbar_avatar=0x7f02011e;
        
        public static final int topbar_call_notification=0x7f02011f;
        
        public static final int topbar_chat_notification=0x7f020120;
        
        public static final int topbar_videocall_notification=0x7f020121;
        
        public static final int tree_ec=0x7f020122;
        
        public static final int tree_ex=0x7f020123;
        
        public static final int valid=0x7f020124;
        
        public static final int valid_disabled=0x7f020125;
        
        public static final int voicemail=0x7f020126;
        
        public static final int waiting_time=0x7f020127;
        
        public static final int yunphone_logo=0x7f020128;
        
        public static final int yunphone_notification_green=0x7f020129;
        
        public static final int yunphone_notification_icon=0x7f02012a;
        
        public static final int yunphone_notification_orange=0x7f02012b;
        
        public static final int yunphone_notification_red=0x7f02012c;
    }
    public static final class id {
        
        public static final int Digit00=0x7f0d00f7;
        
        public static final int Digit1=0x7f0d00ed;
        
        public static final int Digit2=0x7f0d00ee;
        
        public static final int Digit3=0x7f0d00ef;
        
        public static final int Digit4=0x7f0d00f0;
        
        public static final int Digit5=0x7f0d00f1;
        
        public static final int Digit6=0x7f0d00f2;
        
        public static final int Digit7=0x7f0d00f3;
        
        public static final int Digit8=0x7f0d00f4;
        
        public static final int Digit9=0x7f0d00f5;
        
        public static final int DigitHash=0x7f0d00f8;
        
        public static final int DigitStar=0x7f0d00f6;
        
        public static final int about_android_version=0x7f0d000b;
        
        public static final int about_liblinphone_version=0x7f0d0010;
        
        public static final int about_link=0x7f0d0011;
        
        public static final int about_text=0x7f0d000c;
        
        public static final int accept=0x7f0d005b;
        
        public static final int acceptArrow=0x7f0d005a;
        
        public static final int acceptUnlock=0x7f0d0059;
        
        public static final int accept_download=0x7f0d0072;
        
        public static final int account_address=0x7f0d00fb;
        
        public static final int account_status=0x7f0d00fc;
        
        public static final int accounts_list=0x7f0d00e8;
        
        public static final int active_call=0x7f0d0027;
        
        public static final int active_call_info=0x7f0d0028;
        
        public static final int add_address_field=0x7f0d009a;
        
        public static final int add_call=0x7f0d0036;
        
        public static final int add_contact=0x7f0d00b6;
        
        public static final int add_number_field=0x7f0d009d;
        
        public static final int address=0x7f0d00b5;
        
        public static final int address_bar=0x7f0d00b3;
        
        public static final int address_label=0x7f0d008f;
        
        public static final int all_calls=0x7f0d00c2;
        
        public static final int all_calls_select=0x7f0d00c3;
        
        public static final int all_contacts=0x7f0d00a1;
        
        public static final int all_contacts_select=0x7f0d00a2;
        
        public static final int arrow_hangup=0x7f0d005d;
        
        public static final int assistant_Captcha=0x7f0d0017;
        
        public static final int assistant_apply=0x7f0d0019;
        
        public static final int assistant_cancel=0x7f0d0023;
        
        public static final int assistant_display_name=0x7f0d001d;
        
        public static final int assistant_domain=0x7f0d001c;
        
        public static final int assistant_password=0x7f0d001b;
        
        public static final int assistant_phonenumber=0x7f0d0016;
        
        public static final int assistant_transports=0x7f0d001e;
        
        public static final int assistant_username=0x7f0d001a;
        
        public static final int audio_route=0x7f0d003c;
        
        public static final int avatar_layout=0x7f0d0029;
        
        public static final int back=0x7f0d005f;
        
        public static final int back_in_call=0x7f0d0076;
        
        public static final int back_to_call=0x7f0d0061;
        
        public static final int bottomToTop=0x7f0d0000;
        
        public static final int bubble=0x7f0d006c;
        
        public static final int call=0x7f0d00b7;
        
        public static final int callStats=0x7f0d00cf;
        
        public static final int callTimer=0x7f0d0082;
        
        public static final int call_pause=0x7f0d0055;
        
        public static final int call_quality=0x7f0d0105;
        
        public static final int call_stats_title=0x7f0d00d0;
        
        public static final int call_timer=0x7f0d0054;
        
        public static final int calls_list=0x7f0d0048;
        
        public static final int cancel=0x7f0d000a;
        
        public static final int cancel_upload=0x7f0d0073;
        
        public static final int chat=0x7f0d004f;
        
        public static final int chatList=0x7f0d0077;
        
        public static final int chat_message_list=0x7f0d0069;
        
        public static final int chat_select=0x7f0d00ea;
        
        public static final int clearSearchField=0x7f0d00a9;
        
        public static final int clock=0x7f0d00db;
        
        public static final int codec=0x7f0d00d1;
        
        public static final int company_contacts=0x7f0d00a3;
        
        public static final int company_contacts_select=0x7f0d00a4;
        
        public static final int conference=0x7f0d004d;
        
        public static final int conference_layout=0x7f0d004a;
        
        public static final int conference_list=0x7f0d0044;
        
        public static final int conference_pause=0x7f0d0083;
        
        public static final int contactFirstName=0x7f0d0098;
        
        public static final int contactLastName=0x7f0d0097;
        
        public static final int contactNameOrNumber=0x7f0d007f;
        
        public static final int contactPicture=0x7f0d007e;
        
        public static final int contact_address=0x7f0d00cc;
        
        public static final int contact_call=0x7f0d0092;
        
        public static final int contact_detail=0x7f0d0056;
        
        public static final int contact_header=0x7f0d006f;
        
        public static final int contact_message=0x7f0d0090;
        
        public static final int contact_name=0x7f0d0053;
        
        public static final int contact_number=0x7f0d0057;
        
        public static final int contact_picture=0x7f0d002c;
        
        public static final int contacts=0x7f0d00e1;
        
        public static final int contactsList=0x7f0d00ab;
        
        public static final int contacts_details_background=0x7f0d0084;
        
        public static final int contacts_select=0x7f0d00e3;
        
        public static final int contacts_text=0x7f0d00e2;
        
        public static final int container=0x7f0d00bf;
        
        public static final int controls=0x7f0d0087;
        
        public static final int controlsScrollView=0x7f0d0096;
        
        public static final int controls_numbers=0x7f0d009e;
        
        public static final int controls_sip_address=0x7f0d009b;
        
        public static final int cover_layout=0x7f0d00b0;
        
        public static final int cover_progressBar=0x7f0d00b1;
        
        public static final int cover_textview=0x7f0d00b2;
        
        public static final int current_call_timer=0x7f0d002b;
        
        public static final int current_contact_name=0x7f0d002a;
        
        public static final int customText=0x7f0d00b8;
        
        public static final int date=0x7f0d007a;
        
        public static final int decline=0x7f0d0058;
        
        public static final int declineUnlock=0x7f0d005c;
        
        public static final int default_account=0x7f0d00fe;
        
        public static final int delete=0x7f0d008b;
        
        public static final int deleteContact=0x7f0d0085;
        
        public static final int delete_button=0x7f0d00b9;
        
        public static final int delete_chatroom=0x7f0d0079;
        
        public static final int delete_contact=0x7f0d0094;
        
        public static final int delete_field=0x7f0d00a0;
        
        public static final int delete_message=0x7f0d006d;
        
        public static final int deselect_all=0x7f0d00be;
        
        public static final int dialer=0x7f0d003a;
        
        public static final int dialer_center=0x7f0d0039;
        
        public static final int dialer_select=0x7f0d00e0;
        
        public static final int dialer_text=0x7f0d00df;
        
        public static final int dialog=0x7f0d00ad;
        
        public static final int direction=0x7f0d00ce;
        
        public static final int dividing_line=0x7f0d00aa;
        
        public static final int dont=0x7f0d0006;
        
        public static final int downloadBandwith=0x7f0d00d3;
        
        public static final int dropdown_pic=0x7f0d0081;
        
        public static final int edit=0x7f0d0062;
        
        public static final int editContact=0x7f0d0086;
        
        public static final int edit_list=0x7f0d00bc;
        
        public static final int encryption=0x7f0d010a;
        
        public static final int erase=0x7f0d00b4;
        
        public static final int file_transfer_layout=0x7f0d0071;
        
        public static final int footer=0x7f0d0063;
        
        public static final int footer_dialer=0x7f0d00de;
        
        public static final int footer_history=0x7f0d00ec;
        
        public static final int fragmentContainer=0x7f0d0026;
        
        public static final int fragmentContainer2=0x7f0d00e4;
        
        public static final int fragment_container=0x7f0d0014;
        
        public static final int friendStatus=0x7f0d008e;
        
        public static final int getCaptcha_button=0x7f0d0018;
        
        public static final int group_title=0x7f0d0047;
        
        public static final int group_title2=0x7f0d0049;
        
        public static final int hang_up=0x7f0d003e;
        
        public static final int history=0x7f0d00da;
        
        public static final int history_list=0x7f0d00c6;
        
        public static final int history_select=0x7f0d00dd;
        
        public static final int history_text=0x7f0d00dc;
        
        public static final int horizontal=0x7f0d0004;
        
        public static final int ice=0x7f0d00d4;
        
        public static final int icon=0x7f0d00c9;
        
        public static final int image=0x7f0d0070;
        
        public static final int incall_stats=0x7f0d0046;
        
        public static final int inprogress=0x7f0d0074;
        
        public static final int item=0x7f0d00c0;
        
        public static final int item_list=0x7f0d00e9;
        
        public static final int item_name=0x7f0d00fd;
        
        public static final int lastMessage=0x7f0d007d;
        
        public static final int layout=0x7f0d0088;
        
        public static final int led=0x7f0d00f9;
        
        public static final int leftToRight=0x7f0d0001;
        
        public static final int list=0x7f0d00fa;
        
        public static final int log_row=0x7f0d00cd;
        
        public static final int mainSpinner1=0x7f0d00d9;
        
        public static final int main_account_address=0x7f0d0101;
        
        public static final int main_account_avatar=0x7f0d00ff;
        
        public static final int main_account_display_name=0x7f0d0100;
        
        public static final int main_account_status=0x7f0d0102;
        
        public static final int main_bar=0x7f0d003d;
        
        public static final int mark=0x7f0d00c1;
        
        public static final int mask=0x7f0d002d;
        
        public static final int maximum_number_of_phone_calls=0x7f0d004c;
        
        public static final int meeting_layout=0x7f0d0035;
        
        public static final int menu=0x7f0d0030;
        
        public static final int menu_bottom=0x7f0d003f;
        
        public static final int menu_middle=0x7f0d0041;
        
        public static final int menu_name=0x7f0d0009;
        
        public static final int message=0x7f0d0066;
        
        public static final int message_content=0x7f0d006e;
        
        public static final int message_layout=0x7f0d0064;
        
        public static final int micro=0x7f0d003b;
        
        public static final int missed_calls=0x7f0d00c4;
        
        public static final int missed_calls_select=0x7f0d00c5;
        
        public static final int missed_chats=0x7f0d00eb;
        
        public static final int name=0x7f0d008c;
        
        public static final int newContact=0x7f0d00a7;
        
        public static final int new_discussion=0x7f0d0075;
        
        public static final int noChatHistory=0x7f0d0078;
        
        public static final int noContact=0x7f0d00af;
        
        public static final int noSipContact=0x7f0d00ae;
        
        public static final int no_call_history=0x7f0d00c7;
        
        public static final int no_current_call=0x7f0d002e;
        
        public static final int no_missed_call_history=0x7f0d00c8;
        
        public static final int notify_all=0x7f0d0110;
        
        public static final int notify_icon_iv=0x7f0d0111;
        
        public static final int notify_text=0x7f0d0115;
        
        public static final int notify_title_text=0x7f0d0112;
        
        public static final int notify_updata_progress=0x7f0d0114;
        
        public static final int notify_updata_values_tv=0x7f0d0113;
        
        public static final int number=0x7f0d008d;
        
        public static final int number_of_phone_calls=0x7f0d004b;
        
        public static final int numeroOrAddress=0x7f0d0091;
        
        public static final int numoraddr=0x7f0d009f;
        
        public static final int numpad=0x7f0d0037;
        
        public static final int official_website=0x7f0d000f;
        
        public static final int ok=0x7f0d0095;
        
        public static final int options=0x7f0d0052;
        
        public static final int outgoing_hang_up=0x7f0d005e;
        
        public static final int password=0x7f0d00d7;
        
        public static final int pause=0x7f0d0034;
        
        public static final int pause_layout=0x7f0d0033;
        
        public static final int phone_numbers=0x7f0d009c;
        
        public static final int play=0x7f0d0007;
        
        public static final int progress_bar=0x7f0d0015;
        
        public static final int quit=0x7f0d00e7;
        
        public static final int quitConference=0x7f0d0080;
        
        public static final int quit_button=0x7f0d00e6;
        
        public static final int remote_composing=0x7f0d0068;
        
        public static final int remote_pause=0x7f0d002f;
        
        public static final int reset_log=0x7f0d0012;
        
        public static final int result_contacts=0x7f0d006b;
        
        public static final int retry=0x7f0d00d8;
        
        public static final int rightToLeft=0x7f0d0002;
        
        public static final int right_view=0x7f0d0093;
        
        public static final int route_bluetooth=0x7f0d0040;
        
        public static final int route_earpiece=0x7f0d0042;
        
        public static final int route_speaker=0x7f0d0043;
        
        public static final int searchField=0x7f0d00a8;
        
        public static final int search_contact_field=0x7f0d006a;
        
        public static final int select_all=0x7f0d00bd;
        
        public static final int send_log=0x7f0d000e;
        
        public static final int send_message=0x7f0d0067;
        
        public static final int send_picture=0x7f0d0065;
        
        public static final int separator=0x7f0d0089;
        
        public static final int separator_text=0x7f0d008a;
        
        public static final int side_menu=0x7f0d0025;
        
        public static final int side_menu_button=0x7f0d0104;
        
        public static final int side_menu_content=0x7f0d0045;
        
        public static final int side_menu_quit=0x7f0d00e5;
        
        public static final int sidebar=0x7f0d00ac;
        
        public static final int sipUri=0x7f0d007b;
        
        public static final int sip_addresses=0x7f0d0099;
        
        public static final int sip_uri=0x7f0d00cb;
        
        public static final int speaker=0x7f0d0038;
        
        public static final int start_call=0x7f0d0060;
        
        public static final int status=0x7f0d0013;
        
        public static final int status_bar=0x7f0d0103;
        
        public static final int status_led=0x7f0d0106;
        
        public static final int status_text=0x7f0d0107;
        
        public static final int switchCamera=0x7f0d004e;
        
        public static final int time=0x7f0d00ca;
        
        public static final int toastMessage=0x7f0d010c;
        
        public static final int toastNotOK=0x7f0d0116;
        
        public static final int toastOK=0x7f0d0117;
        
        public static final int toastRoot=0x7f0d010b;
        
        public static final int topLayout=0x7f0d0024;
        
        public static final int topToBottom=0x7f0d0003;
        
        public static final int top_bar=0x7f0d0008;
        
        public static final int topbar=0x7f0d0022;
        
        public static final int transfer=0x7f0d0032;
        
        public static final int transfer_layout=0x7f0d0031;
        
        public static final int transport_tcp=0x7f0d0020;
        
        public static final int transport_tls=0x7f0d0021;
        
        public static final int transport_udp=0x7f0d001f;
        
        public static final int tv_dialog_message=0x7f0d00bb;
        
        public static final int tv_dialog_title=0x7f0d00ba;
        
        public static final int unreadMessages=0x7f0d007c;
        
        public static final int update=0x7f0d000d;
        
        public static final int uploadBandwith=0x7f0d00d2;
        
        public static final int vertical=0x7f0d0005;
        
        public static final int video=0x7f0d0050;
        
        public static final int videoCaptureSurface=0x7f0d010e;
        
        public static final int videoSurface=0x7f0d010f;
        
        public static final int video_frame=0x7f0d010d;
        
        public static final int video_in_progress=0x7f0d0051;
        
        public static final int video_resolution=0x7f0d00d6;
        
        public static final int video_resolution_layout=0x7f0d00d5;
        
        public static final int voicemail=0x7f0d0108;
        
        public static final int voicemail_count=0x7f0d0109;
        
        public static final int yunphone_contacts=0x7f0d00a5;
        
        public static final int yunphone_contacts_select=0x7f0d00a6;
    }
    public static final class mipmap {
        
        public static final int ic_launcher=0x7f030000;
    }
    public static final class layout {
        
        public static final int about=0x7f040000;
        
        public static final int assistant=0x7f040001;
        
        public static final int assistant_ec_calibration=0x7f040002;
        
        public static final int assistant_load=0x7f040003;
        
        public static final int assistant_login=0x7f040004;
        
        public static final int assistant_topbar=0x7f040005;
        
        public static final int audio=0x7f040006;
        
        public static final int call=0x7f040007;
        
        public static final int call_inactive_row=0x7f040008;
        
        public static final int call_incoming=0x7f040009;
        
        public static final int call_outgoing=0x7f04000a;
        
        public static final int chat=0x7f04000b;
        
        public static final int chat_bubble_incoming=0x7f04000c;
        
        public static final int chat_bubble_outgoing=0x7f04000d;
        
        public static final int chatlist=0x7f04000e;
        
        public static final int chatlist_cell=0x7f04000f;
        
        public static final int conf_call_control_row=0x7f040010;
        
        public static final int conf_call_control_row_pulldown=0x7f040011;
        
        public static final int conference_header=0x7f040012;
        
        public static final int conference_paused_row=0x7f040013;
        
        public static final int contact=0x7f040014;
        
        public static final int contact_cell=0x7f040015;
        
        public static final int contact_control_row=0x7f040016;
        
        public static final int contact_edit=0x7f040017;
        
        public static final int contact_edit_row=0x7f040018;
        
        public static final int contacts_list=0x7f040019;
        
        public static final int cover=0x7f04001a;
        
        public static final int dialer=0x7f04001b;
        
        public static final int dialog=0x7f04001c;
        
        public static final int dialog_main_info=0x7f04001d;
        
        public static final int edit_list=0x7f04001e;
        
        public static final int em_activity_chat=0x7f04001f;
        
        public static final int empty_fragment=0x7f040020;
        
        public static final int enterprise_contact_cell=0x7f040021;
        
        public static final int enterprise_contact_title=0x7f040022;
        
        public static final int hidden=0x7f040023;
        
        public static final int history=0x7f040024;
        
        public static final int history_cell=0x7f040025;
        
        public static final int history_detail=0x7f040026;
        
        public static final int incall_stats=0x7f040027;
        
        public static final int input_dialog=0x7f040028;
        
        public static final int launch_screen=0x7f040029;
        
        public static final int main=0x7f04002a;
        
        public static final int numpad=0x7f04002b;
        
        public static final int preference_led=0x7f04002c;
        
        public static final int preference_list_content=0x7f04002d;
        
        public static final int progress_dialog=0x7f04002e;
        
        public static final int search_contact_cell=0x7f04002f;
        
        public static final int settings=0x7f040030;
        
        public static final int side_menu_account_cell=0x7f040031;
        
        public static final int side_menu_item_cell=0x7f040032;
        
        public static final int side_menu_main_account=0x7f040033;
        
        public static final int status=0x7f040034;
        
        public static final int toast=0x7f040035;
        
        public static final int video=0x7f040036;
        
        public static final int video_no_opengl=0x7f040037;
        
        public static final int view_notify_item=0x7f040038;
        
        public static final int zrtp_dialog=0x7f040039;
    }
    public static final class string {
        
        public static final int Captcha=0x7f09012e;
        
        public static final int DOWN_ERROR=0x7f09012f;
        
        public static final int Forced_off_line_contant=0x7f090130;
        
        public static final int Forced_off_line_title=0x7f090131;
        
        public static final int GET_UNDATAINFO_ERROR=0x7f090132;
        
        public static final int about=0x7f090000;
        
        public static final int about_bugreport_email=0x7f090160;
        
        public static final int about_liblinphone_version=0x7f090161;
        
        public static final int about_link=0x7f090162;
        
        public static final int about_text=0x7f090163;
        
        public static final int about_version=0x7f090164;
        
        public static final int accept=0x7f090001;
        
        public static final int add_video_dialog=0x7f090002;
        
        public static final int address_bar_hint=0x7f090003;
        
        public static final int addressbook_label=0x7f090004;
        
        public static final int already_canceled=0x7f090133;
        
        public static final int app_description=0x7f090005;
        
        public static final int app_name=0x7f090006;
        
        public static final int assistant=0x7f090007;
        
        public static final int assistant_account_not_validated=0x7f090008;
        
        public static final int assistant_account_validated=0x7f090009;
        
        public static final int assistant_create_account=0x7f09000a;
        
        public static final int assistant_create_account_part_1=0x7f09000b;
        
        public static final int assistant_create_account_part_2=0x7f09000c;
        
        public static final int assistant_display_name_optional=0x7f09000d;
        
        public static final int assistant_ec_calibration=0x7f09000e;
        
        public static final int assistant_ec_calibration2=0x7f090134;
        
        public static final int assistant_error_bad_credentials=0x7f09000f;
        
        public static final int assistant_fetch_apply=0x7f090010;
        
        public static final int assistant_finish=0x7f090011;
        
        public static final int assistant_generic_account=0x7f090012;
        
        public static final int assistant_linphone_account=0x7f090013;
        
        public static final int assistant_linphone_login_desc=0x7f090014;
        
        public static final int assistant_login=0x7f090015;
        
        public static final int assistant_login_desc=0x7f090016;
        
        public static final int assistant_login_generic=0x7f090017;
        
        public static final int assistant_login_linphone=0x7f090018;
        
        public static final int assistant_remote_provisioning=0x7f090019;
        
        public static final int assistant_remote_provisioning_desc=0x7f09001a;
        
        public static final int assistant_remote_provisioning_login=0x7f09001b;
        
        public static final int assistant_remote_provisioning_title=0x7f09001c;
        
        public static final int assistant_validate_account=0x7f09001d;
        
        public static final int assistant_welcome_desc=0x7f09001e;
        
        public static final int at_your_in_group=0x7f090135;
        
        public static final int button_Captcha=0x7f090136;
        
        public static final int button_Captcha_again=0x7f090137;
        
        public static final int call=0x7f09001f;
        
        public static final int call_paused_by_remote=0x7f090020;
        
        public static final int call_stats_audio=0x7f090021;
        
        public static final int call_stats_codec=0x7f090022;
        
        public static final int call_stats_download=0x7f090023;
        
        public static final int call_stats_ice=0x7f090024;
        
        public static final int call_stats_upload=0x7f090025;
        
        public static final int call_stats_video=0x7f090026;
        
        public static final int call_stats_video_resolution=0x7f090027;
        
        public static final int cancel=0x7f090028;
        
        public static final int chat_text=0x7f090138;
        
        public static final int company_name=0x7f090139;
        
        public static final int conference=0x7f090029;
        
        public static final int conference_name=0x7f09013a;
        
        public static final int confirm_password=0x7f09002a;
        
        public static final int connect=0x7f09002b;
        
        public static final int contact_companycontact=0x7f09013b;
        
        public static final int contact_favorite=0x7f09013c;
        
        public static final int contact_first_name=0x7f09002c;
        
        public static final int contact_last_name=0x7f09002d;
        
        public static final int contact_mycontact=0x7f09013d;
        
        public static final int contacts_text=0x7f09013e;
        
        public static final int content_description_accept=0x7f09002e;
        
        public static final int content_description_add=0x7f09002f;
        
        public static final int content_description_add_call=0x7f090030;
        
        public static final int content_description_add_contact=0x7f090031;
        
        public static final int content_description_all_calls=0x7f090032;
        
        public static final int content_description_all_contacts=0x7f090033;
        
        public static final int content_description_audio_route=0x7f09011b;
        
        public static final int content_description_back=0x7f090034;
        
        public static final int content_description_back_call=0x7f09011c;
        
        public static final int content_description_backspace=0x7f090035;
        
        public static final int content_description_bluetooth=0x7f090036;
        
        public static final int content_description_call=0x7f090037;
        
        public static final int content_description_call_direction=0x7f090038;
        
        public static final int content_description_call_options=0x7f09011d;
        
        public static final int content_description_call_quality=0x7f090039;
        
        public static final int content_description_cancel_button=0x7f09003a;
        
        public static final int content_description_chat=0x7f09003b;
        
        public static final int content_description_chat_button=0x7f09003c;
        
        public static final int content_description_conference=0x7f09003d;
        
        public static final int content_description_confirm_password_field=0x7f09011e;
        
        public static final int content_description_contact_first_name=0x7f09003e;
        
        public static final int content_description_contact_last_name=0x7f09003f;
        
        public static final int content_description_contact_picture=0x7f090040;
        
        public static final int content_description_contacts=0x7f090041;
        
        public static final int content_description_decline=0x7f090042;
        
        public static final int content_description_default_account=0x7f090043;
        
        public static final int content_description_delete=0x7f090044;
        
        public static final int content_description_delete_selection=0x7f090165;
        
        public static final int content_description_deselect_all=0x7f09011f;
        
        public static final int content_description_detail=0x7f090045;
        
        public static final int content_description_dial_back=0x7f090046;
        
        public static final int content_description_dialer=0x7f090047;
        
        public static final int content_description_dialer_back=0x7f090120;
        
        public static final int content_description_display_field=0x7f090121;
        
        public static final int content_description_domain_field=0x7f090122;
        
        public static final int content_description_earpiece=0x7f090123;
        
        public static final int content_description_edit=0x7f090048;
        
        public static final int content_description_edit_list=0x7f090124;
        
        public static final int content_description_email_field=0x7f090125;
        
        public static final int content_description_encryption=0x7f090049;
        
        public static final int content_description_exit_conference=0x7f090126;
        
        public static final int content_description_hang_up=0x7f09004a;
        
        public static final int content_description_history=0x7f09004b;
        
        public static final int content_description_linphone_contacts=0x7f09004c;
        
        public static final int content_description_menu=0x7f090166;
        
        public static final int content_description_message=0x7f090127;
        
        public static final int content_description_message_status=0x7f09004d;
        
        public static final int content_description_missed_calls=0x7f09004e;
        
        public static final int content_description_new_contact=0x7f09004f;
        
        public static final int content_description_new_discussion=0x7f090050;
        
        public static final int content_description_numpad=0x7f090051;
        
        public static final int content_description_pause=0x7f090052;
        
        public static final int content_description_search=0x7f090053;
        
        public static final int content_description_search_contact=0x7f090128;
        
        public static final int content_description_select_all=0x7f090129;
        
        public static final int content_description_send_file=0x7f09012a;
        
        public static final int content_description_send_message=0x7f090054;
        
        public static final int content_description_switch_camera=0x7f090055;
        
        public static final int content_description_switch_video=0x7f090056;
        
        public static final int content_description_toggle_micro=0x7f090057;
        
        public static final int content_description_toggle_speaker=0x7f090058;
        
        public static final int content_description_transfer=0x7f090059;
        
        public static final int content_description_unread_chat_message=0x7f09012b;
        
        public static final int content_description_url_field=0x7f090167;
        
        public static final int content_description_username_field=0x7f09012c;
        
        public static final int content_description_valid=0x7f09012d;
        
        public static final int continue_text=0x7f09005a;
        
        public static final int copy_text=0x7f09005b;
        
        public static final int couldnt_accept_call=0x7f09005c;
        
        public static final int cover=0x7f09013f;
        
        public static final int debug_popup_title=0x7f090168;
        
        public static final int decline=0x7f09005d;
        
        public static final int default_account_flag=0x7f09005e;
        
        public static final int delete=0x7f09005f;
        
        public static final int delete_contact=0x7f090060;
        
        public static final int delete_contacts=0x7f090061;
        
        public static final int delete_conversation=0x7f090062;
        
        public static final int delete_history_log=0x7f090063;
        
        public static final int delete_message=0x7f090064;
        
        public static final int delete_text=0x7f090065;
        
        public static final int deny=0x7f090066;
        
        public static final int dialer=0x7f090140;
        
        public static final int dialer_text=0x7f090141;
        
        public static final int display_name=0x7f090067;
        
        public static final int domain=0x7f090068;
        
        public static final int downLoadApkMessage=0x7f090142;
        
        public static final int download_image_failed=0x7f090069;
        
        public static final int ec_calibrated=0x7f090119;
        
        public static final int ec_calibrating=0x7f09006a;
        
        public static final int email=0x7f09006b;
        
        public static final int error=0x7f09006c;
        
        public static final int error_bad_credentials=0x7f09006d;
        
        public static final int error_call_declined=0x7f09006e;
        
        public static final int error_incompatible_media=0x7f09006f;
        
        public static final int error_io_error=0x7f090070;
        
        public static final int error_low_bandwidth=0x7f090071;
        
        public static final int error_network_unreachable=0x7f090072;
        
        public static final int error_unauthorized=0x7f090073;
        
        public static final int error_unknown=0x7f090074;
        
        public static final int error_user_not_found=0x7f090075;
        
        public static final int failed=0x7f090076;
        
        public static final int first_launch_no_login_password=0x7f090077;
        
        public static final int first_launch_suceeded_once_key=0x7f090169;
        
        public static final int hands_free=0x7f090143;
        
        public static final int history_date_format=0x7f090144;
        
        public static final int history_detail_date_format=0x7f09016a;
        
        public static final int history_text=0x7f090145;
        
        public static final int image_Captcha=0x7f090146;
        
        public static final int image_not_saved=0x7f090078;
        
        public static final int image_picker_title=0x7f090079;
        
        public static final int image_saved=0x7f09007a;
        
        public static final int incall_notif_active=0x7f09007b;
        
        public static final int incall_notif_paused=0x7f09007c;
        
        public static final int incall_notif_video=0x7f09007d;
        
        public static final int incoming=0x7f09007e;
        
        public static final int incoming_call=0x7f09007f;
        
        public static final int maximum_number_of_phone_calls=0x7f090147;
        
        public static final int media_encryption_dtls=0x7f09016b;
        
        public static final int media_encryption_srtp=0x7f09016c;
        
        public static final int media_encryption_zrtp=0x7f09016d;
        
        public static final int meeting=0x7f090148;
        
        public static final int menu_about=0x7f090080;
        
        public static final int menu_about_key=0x7f09016e;
        
        public static final int menu_assistant=0x7f090081;
        
        public static final int menu_cancel=0x7f090149;
        
        public static final int menu_reset_log=0x7f090082;
        
        public static final int menu_send_log=0x7f090083;
        
        public static final int menu_settings=0x7f090084;
        
        public static final int menu_update=0x7f09014a;
        
        public static final int messages_date_format=0x7f09016f;
        
        public static final int messages_list_date_format=0x7f090170;
        
        public static final int missed=0x7f090085;
        
        public static final int mute=0x7f09014b;
        
        public static final int no_account=0x7f090086;
        
        public static final int no_call_history=0x7f090087;
        
        public static final int no_chat_history=0x7f090088;
        
        public static final int no_contact=0x7f090089;
        
        public static final int no_current_call=0x7f09008a;
        
        public static final int no_echo=0x7f09008b;
        
        public static final int no_missed_call_history=0x7f09008c;
        
        public static final int no_sip_contact=0x7f09008d;
        
        public static final int notification_register_failure=0x7f09008e;
        
        public static final int notification_registered=0x7f09008f;
        
        public static final int notification_started=0x7f090090;
        
        public static final int notification_title=0x7f090091;
        
        public static final int number_of_phone_calls=0x7f09014c;
        
        public static final int official_website=0x7f09014d;
        
        public static final int outgoing=0x7f090092;
        
        public static final int outgoing_call=0x7f090093;
        
        public static final int password=0x7f090094;
        
        public static final int pause=0x7f09014e;
        
        public static final int pause_queue=0x7f09014f;
        
        public static final int phone_number=0x7f090095;
        
        public static final int picture_name_format=0x7f090171;
        
        public static final int position=0x7f090150;
        
        public static final int pref_activated_key=0x7f090172;
        
        public static final int pref_adaptive_rate_control=0x7f090096;
        
        public static final int pref_adaptive_rate_control_key=0x7f090173;
        
        public static final int pref_add_account=0x7f090097;
        
        public static final int pref_add_account_key=0x7f090174;
        
        public static final int pref_advanced_key=0x7f090175;
        
        public static final int pref_advanced_title=0x7f090098;
        
        public static final int pref_animation_enable_key=0x7f090176;
        
        public static final int pref_animation_enable_title=0x7f090099;
        
        public static final int pref_audio_hacks_title=0x7f09009a;
        
        public static final int pref_audio_hacks_use_galaxys_hack_key=0x7f090177;
        
        public static final int pref_audio_hacks_use_galaxys_hack_title=0x7f09009b;
        
        public static final int pref_audio_hacks_use_routing_api_key=0x7f090178;
        
        public static final int pref_audio_hacks_use_routing_api_title=0x7f09009c;
        
        public static final int pref_audio_port_description=0x7f09009d;
        
        public static final int pref_audio_port_key=0x7f090179;
        
        public static final int pref_audio_port_title=0x7f09009e;
        
        public static final int pref_audio_ringtone=0x7f09017a;
        
        public static final int pref_audio_soft_volume_key=0x7f09017b;
        
        public static final int pref_audio_title=0x7f09009f;
        
        public static final int pref_audio_use_specific_mode_key=0x7f09017c;
        
        public static final int pref_audio_use_specific_mode_summary=0x7f0900a0;
        
        public static final int pref_audio_use_specific_mode_title=0x7f0900a1;
        
        public static final int pref_auth_userid=0x7f0900a2;
        
        public static final int pref_auth_userid_key=0x7f09017d;
        
        public static final int pref_auto_accept_friends_key=0x7f09017e;
        
        public static final int pref_autostart=0x7f0900a3;
        
        public static final int pref_autostart_key=0x7f09017f;
        
        public static final int pref_avpf=0x7f0900a4;
        
        public static final int pref_avpf_key=0x7f090180;
        
        public static final int pref_avpf_rr_interval=0x7f0900a5;
        
        public static final int pref_avpf_rr_interval_key=0x7f090181;
        
        public static final int pref_background_mode=0x7f0900a6;
        
        public static final int pref_background_mode_key=0x7f090182;
        
        public static final int pref_bandwidth_limit=0x7f0900a7;
        
        public static final int pref_bandwidth_limit_key=0x7f090183;
        
        public static final int pref_call_title=0x7f0900a8;
        
        public static final int pref_codec_amr=0x7f090184;
        
        public static final int pref_codec_amr_key=0x7f090185;
        
        public static final int pref_codec_amrwb=0x7f090186;
        
        public static final int pref_codec_amrwb_key=0x7f090187;
        
        public static final int pref_codec_bitrate_limit=0x7f0900a9;
        
        public static final int pref_codec_bitrate_limit_key=0x7f090188;
        
        public static final int pref_codec_g722=0x7f090189;
        
        public static final int pref_codec_g722_key=0x7f09018a;
        
        public static final int pref_codec_g729=0x7f09018b;
        
        public static final int pref_codec_g729_key=0x7f09018c;
        
        public static final int pref_codec_gsm=0x7f09018d;
        
        public static final int pref_codec_gsm_key=0x7f09018e;
        
        public static final int pref_codec_ilbc=0x7f09018f;
        
        public static final int pref_codec_ilbc_key=0x7f090190;
        
        public static final int pref_codec_opus=0x7f090191;
        
        public static final int pref_codec_opus_key=0x7f090192;
        
        public static final int pref_codec_pcma=0x7f090193;
        
        public static final int pref_codec_pcma_key=0x7f090194;
        
        public static final int pref_codec_pcmu=0x7f090195;
        
        public static final int pref_codec_pcmu_key=0x7f090196;
        
        public static final int pref_codec_silk12=0x7f090197;
        
        public static final int pref_codec_silk12_key=0x7f090198;
        
        public static final int pref_codec_silk16=0x7f090199;
        
        public static final int pref_codec_silk16_key=0x7f09019a;
        
        public static final int pref_codec_silk24=0x7f09019b;
        
        public static final int pref_codec_silk24_key=0x7f09019c;
        
        public static final int pref_codec_silk8=0x7f09019d;
        
        public static final int pref_codec_silk8_key=0x7f09019e;
        
        public static final int pref_codec_speex16=0x7f09019f;
        
        public static final int pref_codec_speex16_key=0x7f0901a0;
        
        public static final int pref_codec_speex32_key=0x7f0901a1;
        
        public static final int pref_codec_speex8=0x7f0901a2;
        
        public static final int pref_codec_speex8_key=0x7f0901a3;
        
        public static final int pref_codecs=0x7f0900aa;
        
        public static final int pref_codecs_key=0x7f0901a4;
        
        public static final int pref_debug=0x7f0900ab;
        
        public static final int pref_debug_key=0x7f0901a5;
        
        public static final int pref_default_account=0x7f0900ac;
        
        public static final int pref_default_account_key=0x7f0901a6;
        
        public static final int pref_delete_account=0x7f0900ad;
        
        public static final int pref_disable_account=0x7f0900ae;
        
        public static final int pref_disable_account_key=0x7f0901a7;
        
        public static final int pref_display_name=0x7f0900af;
        
        public static final int pref_display_name_key=0x7f0901a8;
        
        public static final int pref_display_name_title=0x7f0900b0;
        
        public static final int pref_domain=0x7f0900b1;
        
        public static final int pref_domain_key=0x7f0901a9;
        
        public static final int pref_echo_cancellation=0x7f0900b2;
        
        public static final int pref_echo_cancellation_key=0x7f0901aa;
        
        public static final int pref_echo_cancellation_summary=0x7f0900b3;
        
        public static final int pref_echo_canceller_calibration=0x7f0900b4;
        
        public static final int pref_echo_canceller_calibration_key=0x7f0901ab;
        
        public static final int pref_enable_outbound_proxy=0x7f0900b5;
        
        public static final int pref_enable_outbound_proxy_key=0x7f0901ac;
        
        public static final int pref_escape_plus=0x7f0900b6;
        
        public static final int pref_escape_plus_key=0x7f0901ad;
        
        public static final int pref_expire_key=0x7f0901ae;
        
        public static final int pref_expire_title=0x7f0900b7;
        
        public static final int pref_extra_accounts=0x7f0901af;
        
        public static final int pref_first_time_yunphone_chat_storage=0x7f0901b0;
        
        public static final int pref_help_auth_userid=0x7f0900b8;
        
        public static final int pref_help_display_name=0x7f0900b9;
        
        public static final int pref_help_domain=0x7f0900ba;
        
        public static final int pref_help_outbound_proxy=0x7f0900bb;
        
        public static final int pref_help_password=0x7f0900bc;
        
        public static final int pref_help_proxy=0x7f0900bd;
        
        public static final int pref_help_username=0x7f0900be;
        
        public static final int pref_ice_enable=0x7f0900bf;
        
        public static final int pref_ice_enable_key=0x7f0901b1;
        
        public static final int pref_image_sharing_server_key=0x7f0901b2;
        
        public static final int pref_image_sharing_server_title=0x7f0900c0;
        
        public static final int pref_incoming_call_timeout_key=0x7f0901b3;
        
        public static final int pref_incoming_call_timeout_title=0x7f0900c1;
        
        public static final int pref_ipv6_key=0x7f0901b4;
        
        public static final int pref_ipv6_title=0x7f0900c2;
        
        public static final int pref_manage_key=0x7f0901b5;
        
        public static final int pref_manage_title=0x7f0900c3;
        
        public static final int pref_media_encryption=0x7f0900c4;
        
        public static final int pref_media_encryption_key=0x7f0901b6;
        
        public static final int pref_media_encryption_key_dtls=0x7f0901b7;
        
        public static final int pref_media_encryption_key_none=0x7f0901b8;
        
        public static final int pref_media_encryption_key_srtp=0x7f0901b9;
        
        public static final int pref_media_encryption_key_zrtp=0x7f0901ba;
        
        public static final int pref_network_title=0x7f0900c5;
        
        public static final int pref_none=0x7f0900c6;
        
        public static final int pref_passwd=0x7f0900c7;
        
        public static final int pref_passwd_key=0x7f0901bb;
        
        public static final int pref_preferences_title=0x7f0900c8;
        
        public static final int pref_preferred_fps=0x7f0900c9;
        
        public static final int pref_preferred_video_size=0x7f0900ca;
        
        public static final int pref_prefix=0x7f0900cb;
        
        public static final int pref_prefix_key=0x7f0901bc;
        
        public static final int pref_primary_account_title=0x7f0900cc;
        
        public static final int pref_proxy=0x7f0900cd;
        
        public static final int pref_proxy_key=0x7f0901bd;
        
        public static final int pref_push_notification=0x7f0900ce;
        
        public static final int pref_push_notification_key=0x7f0901be;
        
        public static final int pref_remote_provisioning_key=0x7f0901bf;
        
        public static final int pref_remote_provisioning_title=0x7f0900cf;
        
        public static final int pref_rfc2833_dtmf=0x7f0900d0;
        
        public static final int pref_rfc2833_dtmf_key=0x7f0901c0;
        
        public static final int pref_sip_port_key=0x7f0901c1;
        
        public static final int pref_sip_port_title=0x7f0900d1;
        
        public static final int pref_sipaccount=0x7f0900d2;
        
        public static final int pref_sipaccount_key=0x7f0901c2;
        
        public static final int pref_sipaccounts=0x7f0900d3;
        
        public static final int pref_sipaccounts_key=0x7f0901c3;
        
        public static final int pref_sipinfo_dtmf=0x7f0900d4;
        
        public static final int pref_sipinfo_dtmf_key=0x7f0901c4;
        
        public static final int pref_stun_server=0x7f0900d5;
        
        public static final int pref_stun_server_key=0x7f0901c5;
        
        public static final int pref_transport=0x7f0900d6;
        
        public static final int pref_transport_key=0x7f0901c6;
        
        public static final int pref_transport_tcp=0x7f0900d7;
        
        public static final int pref_transport_tcp_key=0x7f0901c7;
        
        public static final int pref_transport_tls=0x7f0900d8;
        
        public static final int pref_transport_udp=0x7f0900d9;
        
        public static final int pref_transport_udp_key=0x7f0901c8;
        
        public static final int pref_transport_use_random_ports=0x7f0900da;
        
        public static final int pref_transport_use_random_ports_key=0x7f0901c9;
        
        public static final int pref_tunnel=0x7f0900db;
        
        public static final int pref_tunnel_host=0x7f0900dc;
        
        public static final int pref_tunnel_host_key=0x7f0901ca;
        
        public static final int pref_tunnel_key=0x7f0901cb;
        
        public static final int pref_tunnel_mode=0x7f0900dd;
        
        public static final int pref_tunnel_mode_key=0x7f0901cc;
        
        public static final int pref_tunnel_port=0x7f0900de;
        
        public static final int pref_tunnel_port_key=0x7f0901cd;
        
        public static final int pref_upnp_enable=0x7f0900df;
        
        public static final int pref_upnp_enable_key=0x7f0901ce;
        
        public static final int pref_user_name_key=0x7f0901cf;
        
        public static final int pref_user_name_title=0x7f0900e0;
        
        public static final int pref_username=0x7f0900e1;
        
        public static final int pref_username_key=0x7f0901d0;
        
        public static final int pref_video_automatically_accept_video=0x7f0900e2;
        
        public static final int pref_video_automatically_accept_video_title=0x7f0900e3;
        
        public static final int pref_video_codec_vp8_key=0x7f0901d1;
        
        public static final int pref_video_codec_vp8_title=0x7f0901d2;
        
        public static final int pref_video_codecs_title=0x7f0900e4;
        
        public static final int pref_video_enable_title=0x7f0900e5;
        
        public static final int pref_video_initiate_call_with_video=0x7f0900e6;
        
        public static final int pref_video_initiate_call_with_video_title=0x7f0900e7;
        
        public static final int pref_video_port_description=0x7f0900e8;
        
        public static final int pref_video_port_key=0x7f0901d3;
        
        public static final int pref_video_port_title=0x7f0900e9;
        
        public static final int pref_video_preset=0x7f09011a;
        
        public static final int pref_video_title=0x7f0900ea;
        
        public static final int pref_video_use_front_camera_title=0x7f0900eb;
        
        public static final int pref_voice_mail=0x7f0900ec;
        
        public static final int pref_voice_mail_key=0x7f0901d4;
        
        public static final int pref_wifi_only=0x7f0900ed;
        
        public static final int pref_wifi_only_key=0x7f0901d5;
        
        public static final int pref_wizard_key=0x7f0901d6;
        
        public static final int problem_description=0x7f090151;
        
        public static final int processing_image=0x7f0900ee;
        
        public static final int push_reg_id_key=0x7f0901d7;
        
        public static final int push_sender_id=0x7f0901d8;
        
        public static final int push_sender_id_key=0x7f0901d9;
        
        public static final int quit=0x7f0900ef;
        
        public static final int remote_composing=0x7f0900f0;
        
        public static final int remote_provisioning_again_message=0x7f0900f1;
        
        public static final int remote_provisioning_again_title=0x7f0900f2;
        
        public static final int remote_provisioning_failure=0x7f0900f3;
        
        public static final int remote_provisioning_url=0x7f0900f4;
        
        public static final int retry=0x7f0900f5;
        
        public static final int search=0x7f0900f6;
        
        public static final int service_name=0x7f0900f7;
        
        public static final int settings=0x7f0900f8;
        
        public static final int setup_confirm_username=0x7f0900f9;
        
        public static final int setup_key=0x7f0901da;
        
        public static final int share_picture_size_large=0x7f0900fa;
        
        public static final int share_picture_size_medium=0x7f0900fb;
        
        public static final int share_picture_size_real=0x7f0900fc;
        
        public static final int share_picture_size_small=0x7f0900fd;
        
        public static final int sip_address=0x7f0900fe;
        
        public static final int skipable_error_service_not_ready=0x7f0900ff;
        
        public static final int status_connected=0x7f090100;
        
        public static final int status_error=0x7f090101;
        
        public static final int status_in_progress=0x7f090102;
        
        public static final int status_not_connected=0x7f090103;
        
        public static final int sync_account_name=0x7f0901db;
        
        public static final int sync_account_type=0x7f0901dc;
        
        public static final int sync_mimetype=0x7f0901dd;
        
        public static final int telephone_number=0x7f090152;
        
        public static final int temp_photo_name=0x7f0901de;
        
        public static final int temp_photo_name_with_date=0x7f0901df;
        
        public static final int text_copied_to_clipboard=0x7f090104;
        
        public static final int thelatestdialogmessage1=0x7f090153;
        
        public static final int thelatestdialogmessage2=0x7f090154;
        
        public static final int today=0x7f090105;
        
        public static final int today_date_format=0x7f0901e0;
        
        public static final int transfer=0x7f090155;
        
        public static final int transfer_success=0x7f090156;
        
        public static final int transport=0x7f090106;
        
        public static final int tunnel_host=0x7f090107;
        
        public static final int tunnel_mode_entry_value_3G_only=0x7f0901e1;
        
        public static final int tunnel_mode_entry_value_always=0x7f0901e2;
        
        public static final int tunnel_mode_entry_value_auto=0x7f0901e3;
        
        public static final int tunnel_mode_entry_value_disabled=0x7f0901e4;
        
        public static final int unknown_incoming_call_name=0x7f090108;
        
        public static final int unread_messages=0x7f090109;
        
        public static final int updatadialogbutton1=0x7f090157;
        
        public static final int updatadialogbutton2=0x7f090158;
        
        public static final int updatadialogmessage1=0x7f090159;
        
        public static final int updatadialogmessage2=0x7f09015a;
        
        public static final int updatadialogmessage3=0x7f09015b;
        
        public static final int updatadialogmessage4=0x7f09015c;
        
        public static final int updatadialogtitle=0x7f09015d;
        
        public static final int username=0x7f09010a;
        
        public static final int version_update_notify_title=0x7f09015e;
        
        public static final int version_update_notify_title1=0x7f09015f;
        
        public static final int voicemail_unread=0x7f09010b;
        
        public static final int wait=0x7f09010c;
        
        public static final int wait_dialog_text=0x7f09010d;
        
        public static final int warning_wrong_destination_address=0x7f09010e;
        
        public static final int welcome=0x7f09010f;
        
        public static final int wizard_email_incorrect=0x7f090110;
        
        public static final int wizard_failed=0x7f090111;
        
        public static final int wizard_password_incorrect=0x7f090112;
        
        public static final int wizard_passwords_unmatched=0x7f090113;
        
        public static final int wizard_server_unavailable=0x7f090114;
        
        public static final int wizard_url=0x7f0901e5;
        
        public static final int wizard_username_incorrect=0x7f090115;
        
        public static final int wizard_username_unavailable=0x7f090116;
        
        public static final int yesterday=0x7f090117;
        
        public static final int zrtp_dialog=0x7f090118;
    }
    public static final class style {
        
        public static final int Default=0x7f0c0000;
        
        public static final int DialerDigit=0x7f0c0001;
        
        public static final int FullScreen=0x7f0c0002;
        
        public static final int NoTitle=0x7f0c0003;
        
        public static final int NoTitle2=0x7f0c0004;
        
        public static final int TextAppearance_SlidingTabActive=0x7f0c0005;
        
        public static final int TextAppearance_SlidingTabNormal=0x7f0c0006;
        
        public static final int font1=0x7f0c0007;
        
        public static final int font10=0x7f0c0008;
        
        public static final int font11=0x7f0c0009;
        
        public static final int font12=0x7f0c000a;
        
        public static final int font13=0x7f0c000b;
        
        public static final int font14=0x7f0c000c;
        
        public static final int font15=0x7f0c000d;
        
        public static final int font16=0x7f0c000e;
        
        public static final int font17=0x7f0c000f;
        
        public static final int font18=0x7f0c0010;
        
        public static final int font19=0x7f0c0011;
        
        public static final int font2=0x7f0c0012;
        
        public static final int font20=0x7f0c0013;
        
        public static final int font21=0x7f0c0014;
        
        public static final int font22=0x7f0c0015;
        
        public static final int font23=0x7f0c0016;
        
        public static final int font24=0x7f0c0017;
        
        public static final int font25=0x7f0c0018;
        
        public static final int font26=0x7f0c0019;
        
        public static final int font27=0x7f0c001a;
        
        public static final int font28=0x7f0c001b;
        
        public static final int font29=0x7f0c001c;
        
        public static final int font3=0x7f0c001d;
        
        public static final int font30=0x7f0c001e;
        
        public static final int font31=0x7f0c001f;
        
        public static final int font32=0x7f0c0020;
        
        public static final int font33=0x7f0c0021;
        
        public static final int font34=0x7f0c0022;
        
        public static final int font4=0x7f0c0023;
        
        public static final int font5=0x7f0c0024;
        
        public static final int font6=0x7f0c0025;
        
        public static final int font7=0x7f0c0026;
        
        public static final int font8=0x7f0c0027;
        
        public static final int font9=0x7f0c0028;
    }
    public static final class styleable {
        
        public static final int[] Numpad = {
            0x7f010002
        };
        
        public static final int Numpad_play_dtmf = 0;
        
        public static final int[] SlidingDrawer = {
            0x7f010000, 0x7f010003, 0x7f010004
        };
        
        public static final int SlidingDrawer_content = 2;
        
        public static final int SlidingDrawer_direction = 0;
        
        public static final int SlidingDrawer_handle = 1;
        
        public static final int[] SlidingTab = {
            0x7f010001
        };
        
        public static final int SlidingTab_orientation = 0;
    }
    public static final class xml {
        
        public static final int account_preferences=0x7f060000;
        
        public static final int authenticator=0x7f060001;
        
        public static final int contacts=0x7f060002;
        
        public static final int preferences=0x7f060003;
        
        public static final int syncadapter=0x7f060004;
    }
    public static final class raw {
        
        public static final int hold=0x7f070000;
        
        public static final int incoming_chat=0x7f070001;
        
        public static final int linphonerc=0x7f070002;
        
        public static final int linphonerc_default=0x7f070003;
        
        public static final int linphonerc_factory=0x7f070004;
        
        public static final int lpconfig=0x7f070005;
        
        public static final int oldphone_mono=0x7f070006;
        
        public static final int ringback=0x7f070007;
        
        public static final int rootca=0x7f070008;
    }
    public static final class anim {
        
        public static final int bounce=0x7f050000;
        
        public static final int slide_in_bottom_to_top=0x7f050001;
        
        public static final int slide_in_left_to_right=0x7f050002;
        
        public static final int slide_in_right_to_left=0x7f050003;
        
        public static final int slide_in_top_to_bottom=0x7f050004;
        
        public static final int slide_out_bottom_to_top=0x7f050005;
        
        public static final int slide_out_left_to_right=0x7f050006;
        
        public static final int slide_out_right_to_left=0x7f050007;
        
        public static final int slide_out_top_to_bottom=0x7f050008;
    }
}
