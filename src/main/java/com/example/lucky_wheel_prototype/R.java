package com.example.lucky_wheel_prototype;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int dice_roll = 2130903068;

    public static final int slide_in_left = 2130903083;

    public static final int slide_in_right = 2130903084;

    public static final int slide_out_left = 2130903085;

    public static final int slide_out_right = 2130903086;
  }

  public static final class attr {
    private attr() {}

    public static final int arrowColor = 2130772025;

    public static final int colorBackground = 2130772201;

    public static final int colorSecondary = 2130772234;

    public static final int colorSurface = 2130772237;

    public static final int themeIconDrawable = 2130773077;

    public static final int themeName = 2130773078;

    public static final int wheelBackgroundColor = 2130773173;

    public static final int wheelBorderColor = 2130773174;

    public static final int wheelBorderWidth = 2130773175;

    public static final int wheelCenterColor = 2130773176;

    public static final int wheelCenterSize = 2130773177;

    public static final int wheelTextColor = 2130773178;

    public static final int wheelTextSize = 2130773179;
  }

  public static final class color {
    private color() {}

    public static final int accent_color = 2131034137;

    public static final int background = 2131034142;

    public static final int background_color = 2131034143;

    public static final int black = 2131034148;

    public static final int card_background = 2131034161;

    public static final int classic_accent = 2131034166;

    public static final int classic_background = 2131034167;

    public static final int classic_primary = 2131034168;

    public static final int classic_primary_dark = 2131034169;

    public static final int classic_secondary = 2131034170;

    public static final int classic_surface = 2131034171;

    public static final int classic_text_primary = 2131034172;

    public static final int classic_text_secondary = 2131034173;

    public static final int colorAccent = 2131034174;

    public static final int colorBackground = 2131034175;

    public static final int colorPrimary = 2131034176;

    public static final int cosmos_accent = 2131034188;

    public static final int cosmos_accent_light = 2131034189;

    public static final int cosmos_accent_silver = 2131034190;

    public static final int cosmos_aurora = 2131034191;

    public static final int cosmos_background = 2131034192;

    public static final int cosmos_background_variant = 2131034193;

    public static final int cosmos_divider = 2131034194;

    public static final int cosmos_nebula = 2131034195;

    public static final int cosmos_primary = 2131034196;

    public static final int cosmos_primary_dark = 2131034197;

    public static final int cosmos_primary_variant = 2131034198;

    public static final int cosmos_ripple = 2131034199;

    public static final int cosmos_secondary = 2131034200;

    public static final int cosmos_star = 2131034201;

    public static final int cosmos_star_faint = 2131034202;

    public static final int cosmos_surface = 2131034203;

    public static final int cosmos_surface_variant = 2131034204;

    public static final int cosmos_text_hint = 2131034205;

    public static final int cosmos_text_primary = 2131034206;

    public static final int cosmos_text_secondary = 2131034207;

    public static final int dark_gray = 2131034208;

    public static final int darker_gray = 2131034209;

    public static final int divider = 2131034252;

    public static final int divider_color = 2131034253;

    public static final int fortune_above_average = 2131034258;

    public static final int fortune_average = 2131034259;

    public static final int fortune_below_average = 2131034260;

    public static final int fortune_excellent = 2131034261;

    public static final int fortune_good = 2131034262;

    public static final int fortune_poem_bg = 2131034263;

    public static final int gray = 2131034264;

    public static final int light_gray = 2131034267;

    public static final int mystic_accent = 2131034788;

    public static final int mystic_background = 2131034789;

    public static final int mystic_primary = 2131034790;

    public static final int mystic_primary_dark = 2131034791;

    public static final int mystic_secondary = 2131034792;

    public static final int mystic_surface = 2131034793;

    public static final int mystic_text_primary = 2131034794;

    public static final int mystic_text_secondary = 2131034795;

    public static final int nav_item_default = 2131034796;

    public static final int navigation_bar_background = 2131034797;

    public static final int navigation_divider = 2131034798;

    public static final int primary = 2131034801;

    public static final int primary_color = 2131034802;

    public static final int purple_200 = 2131034811;

    public static final int purple_500 = 2131034812;

    public static final int purple_700 = 2131034813;

    public static final int teal_200 = 2131034826;

    public static final int teal_700 = 2131034827;

    public static final int textPrimary = 2131034828;

    public static final int textSecondary = 2131034829;

    public static final int text_color = 2131034830;

    public static final int text_color_secondary = 2131034831;

    public static final int text_primary = 2131034832;

    public static final int text_secondary = 2131034833;

    public static final int toolbar_background = 2131034834;

    public static final int toolbar_divider = 2131034835;

    public static final int toolbar_items_text = 2131034836;

    public static final int toolbar_more_text = 2131034837;

    public static final int toolbar_profile_text = 2131034838;

    public static final int toolbar_text_color = 2131034839;

    public static final int vibrant_accent = 2131034842;

    public static final int vibrant_background = 2131034843;

    public static final int vibrant_primary = 2131034844;

    public static final int vibrant_primary_dark = 2131034845;

    public static final int vibrant_secondary = 2131034846;

    public static final int vibrant_surface = 2131034847;

    public static final int vibrant_text_primary = 2131034848;

    public static final int vibrant_text_secondary = 2131034849;

    public static final int white = 2131034850;
  }

  public static final class dimen {
    private dimen() {}

    public static final int color_item_padding = 2131099736;

    public static final int theme_card_selected_stroke = 2131100350;
  }

  public static final class drawable {
    private drawable() {}

    public static final int avatar_circle_bg = 2131165304;

    public static final int bottom_nav_item_color = 2131165307;

    public static final int button_classic = 2131165316;

    public static final int button_cosmos = 2131165317;

    public static final int button_default = 2131165318;

    public static final int button_mystic = 2131165319;

    public static final int button_vibrant = 2131165320;

    public static final int card_back = 2131165321;

    public static final int card_clubs_10 = 2131165322;

    public static final int card_clubs_2 = 2131165323;

    public static final int card_clubs_3 = 2131165324;

    public static final int card_clubs_4 = 2131165325;

    public static final int card_clubs_5 = 2131165326;

    public static final int card_clubs_6 = 2131165327;

    public static final int card_clubs_7 = 2131165328;

    public static final int card_clubs_8 = 2131165329;

    public static final int card_clubs_9 = 2131165330;

    public static final int card_clubs_a = 2131165331;

    public static final int card_clubs_ace = 2131165332;

    public static final int card_clubs_j = 2131165333;

    public static final int card_clubs_k = 2131165334;

    public static final int card_clubs_q = 2131165335;

    public static final int card_diamonds_10 = 2131165336;

    public static final int card_diamonds_2 = 2131165337;

    public static final int card_diamonds_3 = 2131165338;

    public static final int card_diamonds_4 = 2131165339;

    public static final int card_diamonds_5 = 2131165340;

    public static final int card_diamonds_6 = 2131165341;

    public static final int card_diamonds_7 = 2131165342;

    public static final int card_diamonds_8 = 2131165343;

    public static final int card_diamonds_9 = 2131165344;

    public static final int card_diamonds_a = 2131165345;

    public static final int card_diamonds_j = 2131165346;

    public static final int card_diamonds_k = 2131165347;

    public static final int card_diamonds_q = 2131165348;

    public static final int card_hearts_10 = 2131165349;

    public static final int card_hearts_2 = 2131165350;

    public static final int card_hearts_3 = 2131165351;

    public static final int card_hearts_4 = 2131165352;

    public static final int card_hearts_5 = 2131165353;

    public static final int card_hearts_6 = 2131165354;

    public static final int card_hearts_7 = 2131165355;

    public static final int card_hearts_8 = 2131165356;

    public static final int card_hearts_9 = 2131165357;

    public static final int card_hearts_a = 2131165358;

    public static final int card_hearts_j = 2131165359;

    public static final int card_hearts_k = 2131165360;

    public static final int card_hearts_q = 2131165361;

    public static final int card_hearts_queen = 2131165362;

    public static final int card_spades_10 = 2131165363;

    public static final int card_spades_2 = 2131165364;

    public static final int card_spades_3 = 2131165365;

    public static final int card_spades_4 = 2131165366;

    public static final int card_spades_5 = 2131165367;

    public static final int card_spades_6 = 2131165368;

    public static final int card_spades_7 = 2131165369;

    public static final int card_spades_8 = 2131165370;

    public static final int card_spades_9 = 2131165371;

    public static final int card_spades_a = 2131165372;

    public static final int card_spades_j = 2131165373;

    public static final int card_spades_k = 2131165374;

    public static final int card_spades_q = 2131165375;

    public static final int circle_indicator = 2131165376;

    public static final int coin_image = 2131165377;

    public static final int coin_img_0 = 2131165378;

    public static final int coin_img_1 = 2131165379;

    public static final int color_item_background = 2131165380;

    public static final int color_item_selected = 2131165381;

    public static final int ic_about = 2131165408;

    public static final int ic_add_large_white = 2131165409;

    public static final int ic_answer_book = 2131165410;

    public static final int ic_back = 2131165412;

    public static final int ic_back_fa = 2131165413;

    public static final int ic_bell_fa = 2131165414;

    public static final int ic_book = 2131165415;

    public static final int ic_calendar = 2131165416;

    public static final int ic_card_analysis = 2131165417;

    public static final int ic_check_circle = 2131165418;

    public static final int ic_choice_cards = 2131165419;

    public static final int ic_custom_order = 2131165422;

    public static final int ic_decision_coin = 2131165423;

    public static final int ic_dice_1 = 2131165424;

    public static final int ic_dice_2 = 2131165425;

    public static final int ic_dice_3 = 2131165426;

    public static final int ic_dice_4 = 2131165427;

    public static final int ic_dice_5 = 2131165428;

    public static final int ic_dice_6 = 2131165429;

    public static final int ic_dream = 2131165430;

    public static final int ic_edit_fa = 2131165431;

    public static final int ic_face_palm = 2131165432;

    public static final int ic_feedback = 2131165433;

    public static final int ic_google = 2131165434;

    public static final int ic_help = 2131165435;

    public static final int ic_history = 2131165436;

    public static final int ic_items = 2131165437;

    public static final int ic_launcher_background = 2131165439;

    public static final int ic_launcher_foreground = 2131165440;

    public static final int ic_liuyao = 2131165441;

    public static final int ic_meihua = 2131165445;

    public static final int ic_meihua_yishu = 2131165446;

    public static final int ic_menu = 2131165447;

    public static final int ic_more = 2131165448;

    public static final int ic_more_dots = 2131165449;

    public static final int ic_more_fa = 2131165450;

    public static final int ic_more_squares = 2131165451;

    public static final int ic_palm = 2131165456;

    public static final int ic_play_white = 2131165457;

    public static final int ic_real_coin = 2131165458;

    public static final int ic_settings = 2131165460;

    public static final int ic_settings_fa = 2131165461;

    public static final int ic_share = 2131165462;

    public static final int ic_star_dice = 2131165463;

    public static final int ic_star_outline = 2131165464;

    public static final int ic_start = 2131165465;

    public static final int ic_stats = 2131165466;

    public static final int ic_tarot = 2131165467;

    public static final int ic_tarot_back = 2131165468;

    public static final int ic_time = 2131165469;

    public static final int ic_update = 2131165470;

    public static final int ic_volume_off = 2131165471;

    public static final int ic_volume_on = 2131165472;

    public static final int ic_volume_up_black_24dp = 2131165473;

    public static final int ic_wheel = 2131165474;

    public static final int icon_about = 2131165475;

    public static final int icon_agreement = 2131165476;

    public static final int icon_arrow_right = 2131165477;

    public static final int icon_crown = 2131165478;

    public static final int icon_document = 2131165479;

    public static final int icon_me = 2131165480;

    public static final int icon_privacy = 2131165481;

    public static final int icon_qq = 2131165482;

    public static final int icon_record = 2131165483;

    public static final int icon_share = 2131165484;

    public static final int icon_statement = 2131165485;

    public static final int icon_user = 2131165486;

    public static final int icon_video = 2131165487;

    public static final int icon_wechat = 2131165488;

    public static final int icon_wheel = 2131165489;

    public static final int result_background = 2131165561;

    public static final int rounded_border = 2131165562;

    public static final int rounded_button_red = 2131165563;

    public static final int start_button_background = 2131165564;

    public static final int theme_classic = 2131165566;

    public static final int theme_cosmos = 2131165567;

    public static final int theme_default = 2131165568;

    public static final int theme_mystic = 2131165569;

    public static final int theme_vibrant = 2131165570;

    public static final int wooden_background = 2131165573;
  }

  public static final class id {
    private id() {}

    public static final int aboutUsLayout = 2131230734;

    public static final int action_login = 2131230783;

    public static final int action_logout = 2131230784;

    public static final int action_message = 2131230787;

    public static final int action_settings = 2131230791;

    public static final int action_share = 2131230792;

    public static final int action_volume = 2131230794;

    public static final int addGroupButton = 2131230798;

    public static final int adviceTextView = 2131230801;

    public static final int agreementText = 2131230802;

    public static final int analysis_text = 2131230810;

    public static final int analyzeButton = 2131230811;

    public static final int answerTextView = 2131230814;

    public static final int appNameTextView = 2131230817;

    public static final int askButton = 2131230820;

    public static final int avatarPreview = 2131230826;

    public static final int bazi_text = 2131230829;

    public static final int bioEditText = 2131230833;

    public static final int birth_info_text = 2131230834;

    public static final int bookImageView = 2131230836;

    public static final int bottomNavDivider = 2131230838;

    public static final int bottomNavigationView = 2131230839;

    public static final int btn_add_item = 2131230849;

    public static final int btn_add_option = 2131230850;

    public static final int btn_delete = 2131230851;

    public static final int btn_delete_group = 2131230852;

    public static final int btn_delete_item = 2131230853;

    public static final int btn_delete_option = 2131230854;

    public static final int btn_edit_group = 2131230855;

    public static final int btn_edit_item = 2131230856;

    public static final int btn_edit_option = 2131230857;

    public static final int btn_edit_project = 2131230858;

    public static final int btn_expand_options = 2131230859;

    public static final int btn_get_code = 2131230860;

    public static final int btn_move_down = 2131230861;

    public static final int btn_move_top = 2131230862;

    public static final int btn_move_up = 2131230863;

    public static final int btn_save_project = 2131230864;

    public static final int btn_search_dream = 2131230865;

    public static final int btn_set_default = 2131230866;

    public static final int btn_start = 2131230867;

    public static final int bugReportRadioButton = 2131230868;

    public static final int buttonLayout = 2131230869;

    public static final int button_barrier = 2131230871;

    public static final int button_cancel = 2131230872;

    public static final int button_confirm = 2131230873;

    public static final int calculate_button = 2131230875;

    public static final int cameraButton = 2131230877;

    public static final int cancelButton = 2131230878;

    public static final int cardCountRadioGroup = 2131230880;

    public static final int cardImageView = 2131230881;

    public static final int cardImageView2 = 2131230882;

    public static final int cardImageView3 = 2131230883;

    public static final int cardImageView4 = 2131230884;

    public static final int cardView = 2131230885;

    public static final int cardView2 = 2131230886;

    public static final int cardView3 = 2131230887;

    public static final int cardView4 = 2131230888;

    public static final int card_answer_book = 2131230889;

    public static final int card_bazi = 2131230890;

    public static final int card_choice_cards = 2131230891;

    public static final int card_constellation = 2131230892;

    public static final int card_container_1 = 2131230893;

    public static final int card_container_2 = 2131230894;

    public static final int card_container_3 = 2131230895;

    public static final int card_decision_coin = 2131230896;

    public static final int card_dream_interpretation = 2131230897;

    public static final int card_face_palm_reading = 2131230898;

    public static final int card_faq = 2131230899;

    public static final int card_feedback = 2131230900;

    public static final int card_image = 2131230901;

    public static final int card_liuyao = 2131230902;

    public static final int card_meihua_yishu = 2131230903;

    public static final int card_more_functions = 2131230904;

    public static final int card_name = 2131230905;

    public static final int card_star_dice = 2131230906;

    public static final int card_tarot = 2131230907;

    public static final int card_time = 2131230908;

    public static final int card_view = 2131230909;

    public static final int card_ziwei_doushu = 2131230910;

    public static final int cards_container = 2131230911;

    public static final int castButton = 2131230913;

    public static final int chooseAvatarButton = 2131230924;

    public static final int clearHistoryButton = 2131230927;

    public static final int coin_image = 2131230933;

    public static final int color1 = 2131230935;

    public static final int color2 = 2131230936;

    public static final int color3 = 2131230937;

    public static final int color4 = 2131230938;

    public static final int color5 = 2131230939;

    public static final int color6 = 2131230940;

    public static final int color7 = 2131230941;

    public static final int color8 = 2131230942;

    public static final int colorLabelTextView = 2131230943;

    public static final int colorPaletteLayout = 2131230944;

    public static final int colorScrollView = 2131230945;

    public static final int confirmPasswordEditText = 2131230947;

    public static final int confirmPasswordLayout = 2131230948;

    public static final int constellationDateRangeTextView = 2131230950;

    public static final int constellationImageView = 2131230951;

    public static final int constellationNameTextView = 2131230952;

    public static final int contactEditText = 2131230954;

    public static final int container_items = 2131230956;

    public static final int container_options = 2131230957;

    public static final int contentEditText = 2131230959;

    public static final int createButton = 2131230967;

    public static final int dateButton = 2131230973;

    public static final int dateTimeTextView = 2131230974;

    public static final int date_button = 2131230975;

    public static final int date_time = 2131230977;

    public static final int date_time_card = 2131230978;

    public static final int deckInfoTextView = 2131230981;

    public static final int description_text = 2131230986;

    public static final int detailButton = 2131230992;

    public static final int detailTextView = 2131230993;

    public static final int dialog_message = 2131230995;

    public static final int dialog_title = 2131230996;

    public static final int diceAreaCard = 2131230997;

    public static final int diceContainer = 2131230998;

    public static final int diceCountRadioGroup = 2131230999;

    public static final int diceImageView = 2131231000;

    public static final int disclaimerTextView = 2131231007;

    public static final int disclaimer_text = 2131231008;

    public static final int drawButton = 2131231018;

    public static final int draw_button = 2131231019;

    public static final int drawer_layout = 2131231020;

    public static final int editProfileButton = 2131231026;

    public static final int edit_confirm_password = 2131231027;

    public static final int edit_delete_confirm = 2131231028;

    public static final int edit_email = 2131231029;

    public static final int edit_new_password = 2131231030;

    public static final int edit_old_password = 2131231031;

    public static final int edit_phone = 2131231032;

    public static final int edit_project_name = 2131231033;

    public static final int edit_verification_code = 2131231035;

    public static final int emailEditText = 2131231037;

    public static final int emailLayout = 2131231038;

    public static final int emailRegisterButton = 2131231039;

    public static final int emptyMessageView = 2131231041;

    public static final int emptyRecordsText = 2131231042;

    public static final int empty_view = 2131231043;

    public static final int et_dream_keyword = 2131231048;

    public static final int explanationTextView = 2131231052;

    public static final int faceReadingRadioButton = 2131231053;

    public static final int featureRequestRadioButton = 2131231055;

    public static final int feedbackContentEditText = 2131231056;

    public static final int feedbackTypeRadioGroup = 2131231057;

    public static final int female_radio_button = 2131231058;

    public static final int flip_button = 2131231070;

    public static final int forgotPasswordTextView = 2131231073;

    public static final int fortuneTextView = 2131231074;

    public static final int fragment_container = 2131231075;

    public static final int galleryButton = 2131231079;

    public static final int gender_radio_group = 2131231080;

    public static final int googleSignInButton = 2131231084;

    public static final int grid_functions = 2131231087;

    public static final int groupsRecyclerView = 2131231091;

    public static final int guideline_horizontal = 2131231092;

    public static final int guideline_vertical = 2131231093;

    public static final int headerImage = 2131231094;

    public static final int headerText = 2131231095;

    public static final int helpButton = 2131231097;

    public static final int helpServiceLayout = 2131231098;

    public static final int hexagramChangingLinesTextView = 2131231099;

    public static final int hexagramExplanationTextView = 2131231100;

    public static final int hexagramImageView = 2131231101;

    public static final int hexagramNameTextView = 2131231102;

    public static final int historyCardView = 2131231104;

    public static final int historyDateTextView = 2131231105;

    public static final int historyHexagramTextView = 2131231106;

    public static final int historyQuestionTextView = 2131231107;

    public static final int historyRecyclerView = 2131231108;

    public static final int historyTitleTextView = 2131231109;

    public static final int history_recycler_view = 2131231110;

    public static final int history_title = 2131231111;

    public static final int inputCard = 2131231128;

    public static final int instructionTextView = 2131231129;

    public static final int instruction_text = 2131231130;

    public static final int interpretationTextView = 2131231131;

    public static final int introText = 2131231132;

    public static final int itemColorIndicator = 2131231136;

    public static final int itemNameText = 2131231137;

    public static final int itemNameTextView = 2131231138;

    public static final int itemsTitleTextView = 2131231140;

    public static final int lastUsedTextView = 2131231144;

    public static final int layout_about_us = 2131231146;

    public static final int layout_account_security = 2131231147;

    public static final int layout_auto_rotate = 2131231148;

    public static final int layout_camera_permission = 2131231149;

    public static final int layout_change_password = 2131231150;

    public static final int layout_check_update = 2131231151;

    public static final int layout_check_updates = 2131231152;

    public static final int layout_clear_cache = 2131231153;

    public static final int layout_clear_search_history = 2131231154;

    public static final int layout_delete_account = 2131231155;

    public static final int layout_email_binding = 2131231156;

    public static final int layout_gallery_permission = 2131231157;

    public static final int layout_general_settings = 2131231158;

    public static final int layout_help_service = 2131231159;

    public static final int layout_language_selection = 2131231160;

    public static final int layout_login_register = 2131231161;

    public static final int layout_most_common_results = 2131231162;

    public static final int layout_most_used_projects = 2131231163;

    public static final int layout_my_birth_info = 2131231164;

    public static final int layout_night_mode = 2131231165;

    public static final int layout_personalized_ads = 2131231166;

    public static final int layout_phone_binding = 2131231167;

    public static final int layout_privacy_policy = 2131231168;

    public static final int layout_privacy_settings = 2131231169;

    public static final int layout_project_name = 2131231170;

    public static final int layout_rate_app = 2131231171;

    public static final int layout_sound_effects = 2131231172;

    public static final int layout_sound_selection = 2131231173;

    public static final int layout_switch_account = 2131231174;

    public static final int layout_teen_mode = 2131231175;

    public static final int layout_third_party_binding = 2131231176;

    public static final int layout_two_factor = 2131231177;

    public static final int layout_usage_analytics = 2131231178;

    public static final int layout_vibration = 2131231179;

    public static final int leftDiceImageView = 2131231181;

    public static final int life_analysis_text = 2131231184;

    public static final int life_element_text = 2131231185;

    public static final int loginArea = 2131231192;

    public static final int loginButton = 2131231193;

    public static final int loginPromptTextView = 2131231194;

    public static final int loginSubText = 2131231195;

    public static final int loginText = 2131231196;

    public static final int logoutButton = 2131231197;

    public static final int luckyColorTextView = 2131231198;

    public static final int luckyNumberTextView = 2131231199;

    public static final int luckySectionLayout = 2131231200;

    public static final int luckyWheel = 2131231201;

    public static final int lucky_elements_text = 2131231202;

    public static final int lucky_numbers_text = 2131231203;

    public static final int main_star_text = 2131231205;

    public static final int male_radio_button = 2131231206;

    public static final int meaning_text = 2131231232;

    public static final int messageContentTextView = 2131231234;

    public static final int messageRecyclerView = 2131231235;

    public static final int messageTimeTextView = 2131231236;

    public static final int messageTitleTextView = 2131231237;

    public static final int messageTypeIcon = 2131231238;

    public static final int multipleCardsLayout = 2131231271;

    public static final int nameEditText = 2131231273;

    public static final int nameInputLayout = 2131231274;

    public static final int nav_view = 2131231275;

    public static final int navigation_history = 2131231283;

    public static final int navigation_items = 2131231284;

    public static final int navigation_more = 2131231285;

    public static final int navigation_profile = 2131231286;

    public static final int navigation_stats = 2131231287;

    public static final int navigation_wheel = 2131231288;

    public static final int nicknameEditText = 2131231292;

    public static final int noHistoryTextView = 2131231293;

    public static final int oneDiceRadioButton = 2131231305;

    public static final int option_a_text = 2131231306;

    public static final int option_b_text = 2131231307;

    public static final int optionsCountTextView = 2131231308;

    public static final int options_card = 2131231309;

    public static final int options_expand_container = 2131231310;

    public static final int orTextView = 2131231311;

    public static final int otherFeedbackRadioButton = 2131231312;

    public static final int otherLoginTextView = 2131231313;

    public static final int otherRegisterMethods = 2131231314;

    public static final int palace_info_text = 2131231319;

    public static final int palmReadingRadioButton = 2131231320;

    public static final int passwordEditText = 2131231326;

    public static final int passwordLayout = 2131231327;

    public static final int personalityTextView = 2131231333;

    public static final int phoneEditText = 2131231334;

    public static final int phoneLayout = 2131231335;

    public static final int phoneRegisterButton = 2131231336;

    public static final int pieChart = 2131231337;

    public static final int poemTextView = 2131231339;

    public static final int policyText = 2131231340;

    public static final int previewImageView = 2131231344;

    public static final int privacyPolicyLayout = 2131231345;

    public static final int privacyPolicyLink = 2131231346;

    public static final int progressBar = 2131231347;

    public static final int projectTitleTextView = 2131231350;

    public static final int project_name = 2131231351;

    public static final int qqLoginButton = 2131231352;

    public static final int questionEditText = 2131231353;

    public static final int radio_group_languages = 2131231355;

    public static final int radio_group_sound_selection = 2131231356;

    public static final int radio_language_auto = 2131231357;

    public static final int radio_language_en = 2131231358;

    public static final int radio_language_zh_cn = 2131231359;

    public static final int radio_language_zh_tw = 2131231360;

    public static final int radio_wheel_sound_default = 2131231361;

    public static final int radio_wheel_sound_elegant = 2131231362;

    public static final int radio_wheel_sound_fun = 2131231363;

    public static final int readingTypeRadioGroup = 2131231365;

    public static final int recentRecordsRecyclerView = 2131231366;

    public static final int recordsContainer = 2131231367;

    public static final int recordsTitle = 2131231368;

    public static final int recycler_items = 2131231370;

    public static final int recycler_options = 2131231371;

    public static final int registerButton = 2131231372;

    public static final int registerPromptTextView = 2131231373;

    public static final int rememberPasswordCheckBox = 2131231374;

    public static final int rememberPasswordLayout = 2131231375;

    public static final int resend_code = 2131231376;

    public static final int resetButton = 2131231377;

    public static final int reset_button = 2131231378;

    public static final int resultCard = 2131231379;

    public static final int resultCardView = 2131231380;

    public static final int resultContentTextView = 2131231381;

    public static final int resultTextView = 2131231382;

    public static final int resultTitleTextView = 2131231383;

    public static final int result_card = 2131231384;

    public static final int result_text = 2131231385;

    public static final int rightDiceImageView = 2131231388;

    public static final int rollButton = 2131231392;

    public static final int saveButton = 2131231395;

    public static final int searchButton = 2131231406;

    public static final int searchEditText = 2131231407;

    public static final int seekbar_font_size = 2131231432;

    public static final int sendCodeButton = 2131231436;

    public static final int settings_toolbar = 2131231437;

    public static final int shareAppLayout = 2131231438;

    public static final int shareRecordButton = 2131231439;

    public static final int singleCardRadioButton = 2131231447;

    public static final int skipButton = 2131231448;

    public static final int sloganTextView = 2131231452;

    public static final int spinButton = 2131231460;

    public static final int startButton = 2131231472;

    public static final int startDivinationButton = 2131231473;

    public static final int submitFeedbackButton = 2131231482;

    public static final int subtitleTextView = 2131231484;

    public static final int swipeRefreshLayout = 2131231486;

    public static final int swipe_menu = 2131231487;

    public static final int switch_auto_rotate = 2131231488;

    public static final int switch_camera_permission = 2131231489;

    public static final int switch_gallery_permission = 2131231490;

    public static final int switch_night_mode = 2131231491;

    public static final int switch_personalized_ads = 2131231492;

    public static final int switch_sound_effects = 2131231493;

    public static final int switch_teen_mode = 2131231494;

    public static final int switch_two_factor = 2131231495;

    public static final int switch_usage_analytics = 2131231496;

    public static final int switch_vibration = 2131231497;

    public static final int tabLayout = 2131231498;

    public static final int tarotResultText = 2131231513;

    public static final int tarotSwitch = 2131231514;

    public static final int tarot_card_1 = 2131231515;

    public static final int tarot_card_2 = 2131231516;

    public static final int tarot_card_3 = 2131231517;

    public static final int termsCheckBox = 2131231518;

    public static final int termsLayout = 2131231519;

    public static final int text_birth_info_status = 2131231527;

    public static final int text_cache_size = 2131231528;

    public static final int text_current_language = 2131231529;

    public static final int text_email_status = 2131231530;

    public static final int text_font_size_value = 2131231531;

    public static final int text_group_name = 2131231532;

    public static final int text_item_content = 2131231536;

    public static final int text_item_name = 2131231537;

    public static final int text_last_used = 2131231538;

    public static final int text_no_projects = 2131231539;

    public static final int text_no_results = 2131231540;

    public static final int text_option_content = 2131231541;

    public static final int text_options_count = 2131231542;

    public static final int text_options_title = 2131231543;

    public static final int text_phone_status = 2131231544;

    public static final int text_project_name = 2131231545;

    public static final int text_total_projects = 2131231546;

    public static final int text_total_spins = 2131231547;

    public static final int text_update_status = 2131231548;

    public static final int text_version = 2131231549;

    public static final int theme_card = 2131231556;

    public static final int theme_icon = 2131231557;

    public static final int theme_name = 2131231558;

    public static final int theme_selected = 2131231559;

    public static final int thirdPartyLoginLayout = 2131231560;

    public static final int threeCardsRadioButton = 2131231561;

    public static final int threeDiceRadioButton = 2131231562;

    public static final int time_button = 2131231564;

    public static final int timestampText = 2131231565;

    public static final int titleTextView = 2131231568;

    public static final int title_text = 2131231570;

    public static final int todayLuckTextView = 2131231571;

    public static final int toolbar = 2131231573;

    public static final int toolbar_divider = 2131231574;

    public static final int toolbar_title = 2131231575;

    public static final int topDiceImageView = 2131231577;

    public static final int tv_category_actions = 2131231588;

    public static final int tv_category_animals = 2131231589;

    public static final int tv_category_emotions = 2131231590;

    public static final int tv_category_natural = 2131231591;

    public static final int tv_category_objects = 2131231592;

    public static final int tv_category_people = 2131231593;

    public static final int tv_dream_interpretation = 2131231594;

    public static final int tv_dream_title = 2131231595;

    public static final int unreadIndicator = 2131231599;

    public static final int userAgreementLayout = 2131231602;

    public static final int userAgreementLink = 2131231603;

    public static final int userAvatar = 2131231604;

    public static final int verificationCodeEditText = 2131231605;

    public static final int verificationCodeLayout = 2131231606;

    public static final int verification_code_input = 2131231607;

    public static final int verification_code_input_layout = 2131231608;

    public static final int versionInfoText = 2131231609;

    public static final int versionInfoText2 = 2131231610;

    public static final int viewAllRecords = 2131231613;

    public static final int viewPager = 2131231614;

    public static final int view_color_indicator = 2131231615;

    public static final int webView = 2131231624;

    public static final int wechatLoginButton = 2131231625;

    public static final int weightLabelTextView = 2131231626;

    public static final int weightSeekBar = 2131231627;

    public static final int weightTextView = 2131231628;

    public static final int weightValueTextView = 2131231629;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_account_security = 2131427356;

    public static final int activity_answer_book = 2131427357;

    public static final int activity_bazi = 2131427358;

    public static final int activity_constellation = 2131427359;

    public static final int activity_decision_coin = 2131427360;

    public static final int activity_dice = 2131427361;

    public static final int activity_dream_interpretation = 2131427362;

    public static final int activity_edit_project = 2131427363;

    public static final int activity_face_palm_reading = 2131427364;

    public static final int activity_faq = 2131427365;

    public static final int activity_feedback = 2131427366;

    public static final int activity_general_settings = 2131427367;

    public static final int activity_guanyin_lot = 2131427368;

    public static final int activity_history = 2131427369;

    public static final int activity_liuyao = 2131427370;

    public static final int activity_login = 2131427371;

    public static final int activity_login_new = 2131427372;

    public static final int activity_main = 2131427373;

    public static final int activity_meihua_yishu = 2131427374;

    public static final int activity_message = 2131427375;

    public static final int activity_more_functions = 2131427376;

    public static final int activity_poker_cards = 2131427377;

    public static final int activity_privacy_policy = 2131427378;

    public static final int activity_privacy_settings = 2131427379;

    public static final int activity_register = 2131427380;

    public static final int activity_register_email = 2131427381;

    public static final int activity_register_phone = 2131427382;

    public static final int activity_settings = 2131427383;

    public static final int activity_splash = 2131427384;

    public static final int activity_stats = 2131427385;

    public static final int activity_tarot = 2131427386;

    public static final int activity_user_agreement = 2131427387;

    public static final int activity_webview = 2131427388;

    public static final int activity_ziwei_doushu = 2131427389;

    public static final int custom_toolbar = 2131427393;

    public static final int dialog_bind_email = 2131427409;

    public static final int dialog_bind_phone = 2131427410;

    public static final int dialog_change_password = 2131427411;

    public static final int dialog_edit_group = 2131427412;

    public static final int dialog_edit_item = 2131427413;

    public static final int dialog_edit_item_simple = 2131427414;

    public static final int dialog_edit_option = 2131427415;

    public static final int dialog_edit_profile = 2131427416;

    public static final int dialog_edit_project = 2131427417;

    public static final int dialog_final_delete_confirm = 2131427418;

    public static final int dialog_language_selection = 2131427419;

    public static final int dialog_verification_code = 2131427420;

    public static final int fragment_email_login = 2131427421;

    public static final int fragment_history = 2131427422;

    public static final int fragment_items = 2131427423;

    public static final int fragment_more = 2131427424;

    public static final int fragment_phone_login = 2131427425;

    public static final int fragment_profile = 2131427426;

    public static final int fragment_stats = 2131427427;

    public static final int fragment_wheel = 2131427428;

    public static final int item_card_history = 2131427429;

    public static final int item_divination_history = 2131427430;

    public static final int item_edit_option = 2131427431;

    public static final int item_group = 2131427432;

    public static final int item_group_item = 2131427433;

    public static final int item_history = 2131427434;

    public static final int item_in_group = 2131427435;

    public static final int item_message = 2131427436;

    public static final int item_option = 2131427437;

    public static final int item_project = 2131427438;

    public static final int item_project_with_swipe = 2131427439;

    public static final int item_spin_record = 2131427440;

    public static final int item_spin_record_compact = 2131427441;

    public static final int item_spin_record_full = 2131427442;

    public static final int item_swipe_menu = 2131427443;

    public static final int item_theme = 2131427444;

    public static final int item_wheel_item = 2131427445;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 2131558400;

    public static final int drawer_menu = 2131558401;

    public static final int profile_menu = 2131558402;

    public static final int top_app_bar = 2131558403;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;
  }

  public static final class raw {
    private raw() {}

    public static final int dice_roll = 2131755008;

    public static final int wheel_spin = 2131755010;
  }

  public static final class string {
    private string() {}

    public static final int about_us = 2131820571;

    public static final int account_security = 2131820572;

    public static final int activate_membership = 2131820573;

    public static final int add = 2131820574;

    public static final int add_group = 2131820575;

    public static final int add_item = 2131820576;

    public static final int add_option = 2131820577;

    public static final int add_project = 2131820578;

    public static final int already_have_account = 2131820579;

    public static final int answer_book = 2131820581;

    public static final int app_name = 2131820582;

    public static final int app_record = 2131820583;

    public static final int app_version = 2131820584;

    public static final int auto_rotate = 2131820586;

    public static final int bazi = 2131820587;

    public static final int cancel = 2131820594;

    public static final int cancel_button = 2131820595;

    public static final int card_analysis = 2131820596;

    public static final int choose_which = 2131820600;

    public static final int clear_cache = 2131820601;

    public static final int clear_history = 2131820602;

    public static final int click_to_login = 2131820604;

    public static final int close = 2131820605;

    public static final int color = 2131820606;

    public static final int confirm = 2131820625;

    public static final int confirm_password = 2131820626;

    public static final int create_account = 2131820628;

    public static final int custom_order = 2131820629;

    public static final int decision_coin = 2131820630;

    public static final int default_sound = 2131820631;

    public static final int default_web_client_id = 2131820632;

    public static final int delete = 2131820633;

    public static final int delete_confirm = 2131820634;

    public static final int delete_confirm_button = 2131820635;

    public static final int delete_item = 2131820636;

    public static final int delete_message = 2131820637;

    public static final int delete_title = 2131820638;

    public static final int deleted = 2131820639;

    public static final int details = 2131820640;

    public static final int draw_lots = 2131820641;

    public static final int edit = 2131820642;

    public static final int edit_item = 2131820643;

    public static final int edit_nickname = 2131820644;

    public static final int edit_project = 2131820645;

    public static final int elegant_sound = 2131820646;

    public static final int email = 2131820647;

    public static final int english = 2131820648;

    public static final int follow_system = 2131820657;

    public static final int font_size = 2131820658;

    public static final int font_size_large = 2131820659;

    public static final int font_size_small = 2131820660;

    public static final int font_size_standard = 2131820661;

    public static final int forgot_password = 2131820662;

    public static final int fortune_telling = 2131820663;

    public static final int fun_sound = 2131820664;

    public static final int function_tools = 2131820665;

    public static final int gcm_defaultSenderId = 2131820666;

    public static final int general_settings = 2131820667;

    public static final int google_api_key = 2131820668;

    public static final int google_app_id = 2131820669;

    public static final int google_crash_reporting_api_key = 2131820670;

    public static final int google_storage_bucket = 2131820671;

    public static final int group_name = 2131820672;

    public static final int history = 2131820674;

    public static final int history_records = 2131820675;

    public static final int home = 2131820676;

    public static final int icp_record = 2131820678;

    public static final int item_content = 2131820679;

    public static final int language = 2131820681;

    public static final int language_change_message = 2131820682;

    public static final int language_changed = 2131820683;

    public static final int language_selection = 2131820684;

    public static final int last_used = 2131820685;

    public static final int liuyao = 2131820686;

    public static final int login = 2131820687;

    public static final int logout = 2131820688;

    public static final int lottery_draw = 2131820689;

    public static final int lunch_options = 2131820690;

    public static final int message_content = 2131820724;

    public static final int message_title = 2131820725;

    public static final int more = 2131820726;

    public static final int move_down = 2131820727;

    public static final int move_top = 2131820728;

    public static final int move_up = 2131820729;

    public static final int moved_down = 2131820730;

    public static final int moved_top = 2131820731;

    public static final int moved_up = 2131820732;

    public static final int my = 2131820795;

    public static final int navigation_drawer_close = 2131820796;

    public static final int navigation_drawer_open = 2131820797;

    public static final int night_mode = 2131820798;

    public static final int no_account = 2131820799;

    public static final int no_history = 2131820800;

    public static final int no_membership = 2131820801;

    public static final int ok = 2131820802;

    public static final int opening_play_store = 2131820803;

    public static final int operation_failed = 2131820804;

    public static final int operation_success = 2131820805;

    public static final int option_content = 2131820806;

    public static final int options_count = 2131820807;

    public static final int other_register_methods = 2131820808;

    public static final int password = 2131820809;

    public static final int phone = 2131820815;

    public static final int preparing_rating = 2131820816;

    public static final int privacy_policy = 2131820817;

    public static final int privacy_policy_content = 2131820818;

    public static final int project_id = 2131820819;

    public static final int project_name = 2131820820;

    public static final int projects = 2131820821;

    public static final int rate_app = 2131820822;

    public static final int rate_app_message = 2131820823;

    public static final int rate_in_app = 2131820824;

    public static final int recent_records = 2131820825;

    public static final int register = 2131820826;

    public static final int register_email = 2131820827;

    public static final int register_phone = 2131820828;

    public static final int restart_app = 2131820829;

    public static final int restart_later = 2131820830;

    public static final int result = 2131820831;

    public static final int result_placeholder = 2131820832;

    public static final int save = 2131820833;

    public static final int select_cards = 2131820838;

    public static final int send_code = 2131820839;

    public static final int set_as_default = 2131820840;

    public static final int set_default = 2131820841;

    public static final int settings = 2131820842;

    public static final int share_app = 2131820843;

    public static final int simplified_chinese = 2131820846;

    public static final int sound_effects = 2131820847;

    public static final int sound_selection = 2131820848;

    public static final int spinning = 2131820849;

    public static final int star_dice = 2131820850;

    public static final int start = 2131820851;

    public static final int start_spin = 2131820852;

    public static final int statistics = 2131820853;

    public static final int stats = 2131820854;

    public static final int tab_home = 2131820856;

    public static final int tab_more = 2131820857;

    public static final int tab_profile = 2131820858;

    public static final int tab_projects = 2131820859;

    public static final int tarot_cards = 2131820860;

    public static final int tarot_divination = 2131820861;

    public static final int team_activities = 2131820862;

    public static final int thank_you_rating = 2131820863;

    public static final int theme_choose = 2131820864;

    public static final int theme_classic = 2131820865;

    public static final int theme_cosmos = 2131820866;

    public static final int theme_default = 2131820867;

    public static final int theme_mystic = 2131820868;

    public static final int theme_settings = 2131820869;

    public static final int theme_vibrant = 2131820870;

    public static final int traditional_chinese = 2131820871;

    public static final int truth_or_dare_dare = 2131820872;

    public static final int truth_or_dare_truth = 2131820873;

    public static final int tutorial_videos = 2131820874;

    public static final int usage_statement = 2131820875;

    public static final int user_agreement = 2131820876;

    public static final int user_agreement_content = 2131820877;

    public static final int verification_code = 2131820878;

    public static final int vibration = 2131820879;

    public static final int view_all = 2131820880;

    public static final int vip_membership = 2131820881;

    public static final int weight = 2131820882;

    public static final int ziweidoushu = 2131820883;
  }

  public static final class style {
    private style() {}

    public static final int ClassicButtonStyle = 2131886364;

    public static final int ClassicCardViewStyle = 2131886365;

    public static final int CosmosButtonStyle = 2131886366;

    public static final int CosmosCardViewStyle = 2131886367;

    public static final int DefaultButtonStyle = 2131886368;

    public static final int MysticButtonStyle = 2131886389;

    public static final int MysticCardViewStyle = 2131886390;

    public static final int TextAppearance_App_ActionBar_Title = 2131886475;

    public static final int TextAppearance_ClassicElegant_ActionBar_Title = 2131886524;

    public static final int TextAppearance_MysticCosmos_ActionBar_Title = 2131886594;

    public static final int TextAppearance_MysticNight_ActionBar_Title = 2131886595;

    public static final int TextAppearance_VibrantColorful_ActionBar_Title = 2131886596;

    public static final int Theme_BaseTheme = 2131886622;

    public static final int Theme_ClassicElegant = 2131886623;

    public static final int Theme_ClassicElegant_NoActionBar = 2131886624;

    public static final int Theme_Lucky_wheel_prototype = 2131886631;

    public static final int Theme_Lucky_wheel_prototype_AppBarOverlay = 2131886632;

    public static final int Theme_Lucky_wheel_prototype_NoActionBar = 2131886633;

    public static final int Theme_Lucky_wheel_prototype_PopupOverlay = 2131886634;

    public static final int Theme_MysticCosmos = 2131886709;

    public static final int Theme_MysticCosmos_NoActionBar = 2131886710;

    public static final int Theme_MysticNight = 2131886711;

    public static final int Theme_MysticNight_NoActionBar = 2131886712;

    public static final int Theme_Splash = 2131886714;

    public static final int Theme_VibrantColorful = 2131886715;

    public static final int Theme_VibrantColorful_NoActionBar = 2131886716;

    public static final int VibrantButtonStyle = 2131886828;

    public static final int VibrantCardViewStyle = 2131886829;

    public static final int Widget_App_ActionBar = 2131886830;

    public static final int Widget_ClassicElegant_ActionBar = 2131886904;

    public static final int Widget_MysticCosmos_ActionBar = 2131887203;

    public static final int Widget_MysticNight_ActionBar = 2131887204;

    public static final int Widget_VibrantColorful_ActionBar = 2131887206;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] LuckyWheelView = {
      0x7f010039, 0x7f0104b6, 0x7f0104b7, 0x7f0104b8, 0x7f0104b9, 0x7f0104ba, 0x7f0104bb
    };

    public static final int LuckyWheelView_arrowColor = 0;

    public static final int LuckyWheelView_wheelBorderColor = 1;

    public static final int LuckyWheelView_wheelBorderWidth = 2;

    public static final int LuckyWheelView_wheelCenterColor = 3;

    public static final int LuckyWheelView_wheelCenterSize = 4;

    public static final int LuckyWheelView_wheelTextColor = 5;

    public static final int LuckyWheelView_wheelTextSize = 6;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;

    public static final int locales_config = 2132017156;

    public static final int network_security_config = 2132017157;
  }
}
