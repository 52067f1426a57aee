/*
 * Holds String constants that other code reads by name. Every field except EMPTY_STRING gets its
 * value from a call to XorDecoder.decodeXor, passing an int array literal and an int. Those calls
 * run once, in declaration order from top to bottom, when the interface is first initialized.
 * Reading any one decoded field therefore runs every decoder call in the file, not just its own.
 * Nothing here depends on any other field, and no field can be written after initialization, so
 * callers share the same references.
 */
package com.cyveria.base.util;

import com.cyveria.base.XorDecoder;

/**
 * An interface with only fields: each field is implicitly public, static and final, so there is no
 * instance state. A class that implements it can use the names unqualified. If such a class also
 * implements another interface that declares a field with the same name, an unqualified use is a
 * compile error, and the field must be qualified with the interface name. Implementing the
 * interface does not by itself initialize it; the first read of a decoded field does.
 */
public interface QuavevelStringsNext {
    /**
     * EMPTY_STRING is the only constant variable here, because its initializer is a literal. The
     * compiler copies its value into every caller. Reading it never triggers initialization of the
     * interface, and changing it only reaches callers after they are recompiled. The decoded
     * fields below are read at run time instead.
     */
    String EMPTY_STRING = "";
    /**
     * First decoder call in textual order, and therefore the first one to run during
     * initialization. If this call or any later one throws, initialization fails with
     * ExceptionInInitializerError. After that, every later access to any decoded field in the
     * interface throws NoClassDefFoundError, so one faulty entry breaks all of them. This array
     * has eleven elements, and its last element, 94, equals the second argument.
     */
    String https_format_1 = XorDecoder.decodeXor(new int[]{54, 42, 42, 46, 45, 100, 113, 113, 123, 45, 94}, 94);
    /**
     * LOG_TAG is one of several separately named tag fields, alongside LOG_TAG_1, LOG_TAG_2,
     * QUAVEVEL_LOG_TAG and quavevelLOG_TAG. Each gets its own array and its own decoder call, so
     * changing one leaves the others untouched. Here the array holds eight elements and ends with
     * 251, the value also passed as the second argument.
     */
    String LOG_TAG = XorDecoder.decodeXor(new int[]{169, 146, 153, 154, 149, 174, 171, 251}, 251);

    /**
     * Each initializer creates a fresh int array at the moment it runs and hands it straight to
     * decodeXor; no array is stored in a field of this interface. As a worked count, this array
     * has thirty-three elements, the last being 227, the same as the second argument.
     */
    String ready_to_init_user_payment_sdk = XorDecoder.decodeXor(new int[]{177, 134, 130, 135, 154, 195, 151, 140, 195, 138, 141, 138, 151, 195, 151, 139, 134, 195, 182, 144, 134, 145, 179, 130, 154, 142, 134, 141, 151, 176, 167, 168, 227}, 227);
    /**
     * The next entries follow the same shape: one array literal plus one int per field. Adding a
     * field means adding one more such call, which then also runs on every initialization of the
     * interface.
     */
    String init_user_payment_fail_missing_host = XorDecoder.decodeXor(new int[]{81, 118, 113, 108, 56, 109, 107, 125, 106, 56, 104, 121, 97, 117, 125, 118, 108, 56, 126, 121, 113, 116, 52, 56, 117, 113, 107, 107, 113, 118, 127, 56, 112, 119, 107, 108, 24}, 24);
    String user_payment_debug = XorDecoder.decodeXor(new int[]{51, 21, 3, 20, 70, 22, 7, 31, 11, 3, 8, 18, 70, 67, 21, 102}, 102);
    String health_is = XorDecoder.decodeXor(new int[]{34, 15, 11, 6, 30, 2, 74, 3, 25, 74, 79, 25, 106}, 106);
    /**
     * Initialization is synchronized by the JVM. A second thread that reads any field while the
     * first thread is still running these calls waits until all of them, down to the last field,
     * have finished. It never sees a half-filled interface.
     */
    String init_catch_unknown_exception = XorDecoder.decodeXor(new int[]{79, 104, 111, 114, 38, 101, 103, 114, 101, 110, 38, 115, 104, 109, 104, 105, 113, 104, 38, 99, 126, 101, 99, 118, 114, 111, 105, 104, 6}, 6);
    String filename_item = XorDecoder.decodeXor(new int[]{117, 110, 101, 102, 105, 120, 110, 115, 98, 106, 39}, 39);
    String sp_key_item = XorDecoder.decodeXor(new int[]{239, 236, 227, 247, 249, 229, 227, 245, 232, 249, 241, 188}, 188);
    /**
     * If decodeXor ever read a field of this interface, it would see null for this field and for
     * every field declared below it. On the initializing thread, a recursive initialization
     * request returns at once and leaves later fields at their default value.
     */
    String init_item_result_json = XorDecoder.decodeXor(new int[]{139, 172, 171, 182, 139, 182, 167, 175, 226, 171, 182, 167, 175, 144, 167, 177, 183, 174, 182, 136, 177, 173, 172, 248, 226, 231, 177, 249, 194}, 194);
    String init_item_decoded_string = XorDecoder.decodeXor(new int[]{176, 151, 144, 141, 176, 141, 156, 148, 217, 157, 156, 154, 150, 157, 156, 157, 170, 141, 139, 144, 151, 158, 195, 217, 220, 138, 194, 249}, 249);
    /**
     * No initializer in this file refers to another field. Reordering or regrouping declarations
     * therefore changes only the order in which the calls run, not the values stored.
     */
    String auto_login_success_check_login = XorDecoder.decodeXor(new int[]{155, 175, 174, 181, 150, 181, 189, 179, 180, 250, 169, 175, 185, 185, 191, 169, 169, 250, 179, 180, 250, 185, 178, 191, 185, 177, 150, 181, 189, 179, 180, 218}, 218);
    String auto_login_check_login_fail = XorDecoder.decodeXor(new int[]{214, 226, 227, 248, 219, 248, 240, 254, 249, 183, 244, 255, 242, 244, 252, 183, 251, 248, 240, 254, 249, 183, 241, 246, 254, 251, 183, 224, 254, 227, 255, 183, 178, 228, 151}, 151);
    String auto_login_try_device_login_without_googleplay = XorDecoder.decodeXor(new int[]{30, 42, 43, 48, 19, 48, 56, 54, 49, 127, 43, 45, 38, 127, 43, 48, 127, 51, 48, 56, 54, 49, 127, 40, 54, 43, 55, 127, 59, 58, 41, 54, 60, 58, 127, 40, 54, 43, 55, 48, 42, 43, 127, 24, 48, 48, 56, 51, 58, 15, 51, 62, 38, 95}, 95);
    String auto_login_try_googleplay = XorDecoder.decodeXor(new int[]{198, 242, 243, 232, 203, 232, 224, 238, 233, 167, 243, 245, 254, 167, 243, 232, 167, 235, 232, 224, 238, 233, 167, 240, 238, 243, 239, 167, 192, 232, 232, 224, 235, 226, 215, 235, 230, 254, 135}, 135);
    String auto_login_googleplay_success_bind_device = XorDecoder.decodeXor(new int[]{14, 58, 59, 32, 3, 32, 40, 38, 33, 111, 8, 32, 32, 40, 35, 42, 31, 35, 46, 54, 111, 3, 32, 40, 38, 33, 111, 60, 58, 44, 44, 42, 60, 60, 111, 46, 33, 43, 111, 59, 61, 54, 111, 59, 32, 111, 45, 38, 33, 43, 111, 56, 38, 59, 39, 111, 43, 42, 57, 38, 44, 42, 79}, 79);
    String auto_login_bind_device_success = XorDecoder.decodeXor(new int[]{167, 147, 146, 137, 170, 137, 129, 143, 136, 198, 132, 143, 136, 130, 198, 145, 143, 146, 142, 198, 130, 131, 144, 143, 133, 131, 198, 149, 147, 133, 133, 131, 149, 149, 230}, 230);
    String auto_login_bind_device_fail = XorDecoder.decodeXor(new int[]{140, 184, 185, 162, 129, 162, 170, 164, 163, 237, 175, 164, 163, 169, 237, 186, 164, 185, 165, 237, 169, 168, 187, 164, 174, 168, 237, 171, 172, 164, 161, 237, 232, 190, 205}, 205);
    String auto_login_googleplay_fail_device_login = XorDecoder.decodeXor(new int[]{71, 115, 114, 105, 74, 105, 97, 111, 104, 38, 106, 105, 97, 111, 104, 38, 113, 111, 114, 110, 38, 65, 105, 105, 97, 106, 99, 86, 106, 103, 127, 38, 96, 103, 111, 106, 38, 103, 104, 98, 38, 114, 116, 127, 38, 98, 99, 112, 111, 101, 99, 38, 74, 105, 97, 111, 104, 38, 35, 117, 6}, 6);
    /**
     * These fields are not constant expressions. They cannot serve as case labels in a switch
     * statement or as annotation element values, both of which require compile-time constants.
     */
    String getting_login_params_success = XorDecoder.decodeXor(new int[]{2, 32, 49, 49, 44, 43, 34, 101, 41, 42, 34, 44, 43, 101, 53, 36, 55, 36, 40, 54, 101, 54, 48, 38, 38, 32, 54, 54, 101, 96, 54, 69}, 69);
    String getting_login_params_fail = XorDecoder.decodeXor(new int[]{163, 129, 144, 144, 141, 138, 131, 196, 136, 139, 131, 141, 138, 196, 148, 133, 150, 133, 137, 151, 196, 130, 133, 141, 136, 196, 193, 151, 228}, 228);
    String test_login = XorDecoder.decodeXor(new int[]{233, 216, 206, 201, 157, 209, 210, 218, 212, 211, 157, 152, 206, 189}, 189);
    String more_than_one_methods = XorDecoder.decodeXor(new int[]{236, 206, 211, 196, 129, 213, 201, 192, 207, 129, 206, 207, 196, 129, 204, 196, 213, 201, 206, 197, 210, 161}, 161);
    String start_payment = XorDecoder.decodeXor(new int[]{5, 34, 55, 36, 34, 6, 55, 47, 59, 51, 56, 34, 118, 115, 37, 118, 115, 37, 86}, 86);
    /**
     * A four-element array whose first three elements are equal (238) and whose last element, 205,
     * matches the second argument. It gets its own decoder call like the longer entries.
     */
    String env_cporder_separator = XorDecoder.decodeXor(new int[]{238, 238, 238, 205}, 205);
    String consume_item = XorDecoder.decodeXor(new int[]{232, 196, 197, 216, 222, 198, 206, 226, 223, 206, 198, 139, 142, 216, 171}, 171);
    String sdk_not_init = XorDecoder.decodeXor(new int[]{100, 115, 124, 23, 95, 86, 68, 23, 89, 88, 67, 23, 94, 89, 94, 67, 55}, 55);
    /**
     * Nothing in this file interns the returned strings. Code that compares these fields with
     * other strings should use equals rather than reference equality, which is only guaranteed for
     * the literal EMPTY_STRING.
     */
    String parse = XorDecoder.decodeXor(new int[]{189, 140, 159, 158, 136, 205, 192, 205, 200, 158, 237}, 237);


    /**
     * The blank lines between groups only separate declarations visually. Initialization order
     * still follows textual position, so this field's call runs right after the one above the
     * break.
     */
    String ribanfile_name = XorDecoder.decodeXor(new int[]{65, 122, 113, 114, 125, 64, 87, 88, 70, 96, 118, 97, 67, 114, 106, 126, 118, 125, 103, 19}, 19);
    /**
     * Short entry: thirteen elements ending in 63, the same value given as the second argument.
     */
    String quavevel_key = XorDecoder.decodeXor(new int[]{92, 80, 81, 75, 90, 71, 75, 107, 80, 84, 90, 81, 63}, 63);
    String save_token_to_disk = XorDecoder.decodeXor(new int[]{239, 221, 202, 217, 156, 200, 211, 215, 217, 210, 156, 200, 211, 156, 216, 213, 207, 215, 188}, 188);
    String find_token_in_cache = XorDecoder.decodeXor(new int[]{138, 165, 162, 168, 236, 184, 163, 167, 169, 162, 236, 165, 162, 236, 175, 173, 175, 164, 169, 236, 233, 191, 204}, 204);
    String no_cache_find = XorDecoder.decodeXor(new int[]{193, 224, 175, 236, 238, 236, 231, 234, 175, 233, 230, 225, 235, 143}, 143);
    String ready_to_init = XorDecoder.decodeXor(new int[]{39, 48, 52, 49, 44, 117, 33, 58, 117, 60, 59, 60, 33, 117, 33, 61, 48, 117, 112, 38, 117, 112, 38, 85}, 85);
    /**
     * Seven elements with a final element of 28, matching the second argument. It is one of the
     * shortest arrays in this group.
     */
    String quavevel_get_status = XorDecoder.decodeXor(new int[]{57, 111, 38, 57, 111, 48, 28}, 28);
    String not_init = XorDecoder.decodeXor(new int[]{229, 228, 255, 171, 226, 229, 226, 255, 139}, 139);


    /**
     * Start of another group of entries. Like the groups above, each is an independent final field
     * whose value is fixed once initialization completes.
     */
    String show_with_timeout = XorDecoder.decodeXor(new int[]{36, 114, 33, 114, 105, 110, 118, 33, 118, 104, 117, 105, 33, 117, 104, 108, 100, 110, 116, 117, 59, 33, 36, 103, 1}, 1);
    String no_init_and_wait = XorDecoder.decodeXor(new int[]{127, 41, 122, 52, 53, 122, 51, 52, 51, 46, 122, 59, 52, 62, 122, 45, 59, 51, 46, 90}, 90);
    String delay_run_show = XorDecoder.decodeXor(new int[]{236, 186, 233, 173, 172, 165, 168, 176, 233, 187, 188, 167, 233, 186, 161, 166, 190, 233, 236, 186, 233, 236, 186, 201}, 201);
    /**
     * This array and the one for no_init_and_wait both use 90 as the second argument. Each is
     * still decoded by its own call; sharing an argument links nothing at run time.
     */
    String load_and_wait = XorDecoder.decodeXor(new int[]{69, 19, 64, 12, 15, 1, 4, 64, 1, 14, 4, 64, 23, 1, 9, 20, 96}, 96);
    String load_and_timeout = XorDecoder.decodeXor(new int[]{251, 173, 254, 178, 177, 191, 186, 254, 191, 176, 186, 254, 170, 183, 179, 187, 177, 171, 170, 222}, 222);
    String can_not_find_adunitId = XorDecoder.decodeXor(new int[]{228, 178, 225, 162, 160, 175, 225, 175, 174, 181, 225, 167, 168, 175, 165, 225, 160, 165, 180, 175, 168, 181, 136, 165, 251, 225, 228, 178, 250, 193}, 193);

    /**
     * Because these are static final fields of an interface, reflection cannot reassign them. Any
     * change to a value must be made in the array literal itself.
     */
    String on_ad_loaded = XorDecoder.decodeXor(new int[]{251, 173, 254, 177, 176, 159, 186, 146, 177, 191, 186, 187, 186, 254, 251, 173, 222}, 222);
    String on_ad_displayed = XorDecoder.decodeXor(new int[]{1, 87, 4, 75, 74, 101, 64, 96, 77, 87, 84, 72, 69, 93, 65, 64, 4, 1, 87, 36}, 36);
    String on_ad_hidden = XorDecoder.decodeXor(new int[]{127, 41, 122, 53, 52, 27, 62, 18, 51, 62, 62, 63, 52, 122, 127, 41, 90}, 90);
    String on_ad_clicked = XorDecoder.decodeXor(new int[]{3, 85, 6, 73, 72, 103, 66, 101, 74, 79, 69, 77, 67, 66, 6, 3, 85, 38}, 38);
    String on_ad_load_failed = XorDecoder.decodeXor(new int[]{192, 150, 197, 138, 139, 164, 129, 169, 138, 132, 129, 163, 132, 140, 137, 128, 129, 197, 192, 150, 197, 192, 129, 197, 192, 150, 229}, 229);
    String on_ad_display_failed = XorDecoder.decodeXor(new int[]{231, 177, 226, 173, 172, 131, 166, 134, 171, 177, 178, 174, 163, 187, 132, 163, 171, 174, 167, 166, 226, 231, 177, 226, 231, 166, 226, 231, 177, 194}, 194);

    /**
     * Twenty-five elements, ending in 27, which is also the second argument.
     */
    String on_state_changed = XorDecoder.decodeXor(new int[]{116, 117, 72, 111, 122, 111, 126, 88, 115, 122, 117, 124, 126, 127, 59, 54, 59, 62, 104, 59, 54, 59, 62, 121, 27}, 27);


    /**
     * Every entry in this group is evaluated eagerly on initialization, even ones a given caller
     * never reads.
     */
    String ready_to_init_banner = XorDecoder.decodeXor(new int[]{224, 247, 243, 246, 235, 178, 230, 253, 178, 251, 252, 251, 230, 178, 230, 250, 247, 178, 240, 243, 252, 252, 247, 224, 178, 183, 225, 146}, 146);
    String vis = XorDecoder.decodeXor(new int[]{156, 131, 153, 208, 207, 142, 234}, 234);
    /**
     * The missing space before 217 inside the braces is formatting only. The array still has
     * sixteen elements, and its final element 217 equals the second argument.
     */
    String onAdRevenuePaid = XorDecoder.decodeXor(new int[]{182, 183, 152, 189, 139, 188, 175, 188, 183, 172, 188, 137, 184, 176, 189,217}, 217);
    /**
     * This field's name differs from on_ad_loaded higher up only in style. They are separate
     * fields with different arrays and different second arguments (27 here, 222 there).
     */
    String onAdLoaded = XorDecoder.decodeXor(new int[]{62, 104, 59, 116, 117, 90, 127, 87, 116, 122, 127, 126, 127, 27}, 27);
    String onAdDisplayed = XorDecoder.decodeXor(new int[]{65, 23, 68, 11, 10, 37, 0, 32, 13, 23, 20, 8, 5, 29, 1, 0, 100}, 100);
    String onAdHidden = XorDecoder.decodeXor(new int[]{233, 191, 236, 163, 162, 141, 168, 132, 165, 168, 168, 169, 162, 204}, 204);
    /**
     * The fields in this group mix naming styles (camelCase next to snake_case). Java treats each
     * spelling as its own field, so callers must use the exact name.
     */
    String onBannerFailed = XorDecoder.decodeXor(new int[]{243, 165, 246, 185, 184, 148, 183, 184, 184, 179, 164, 144, 183, 191, 186, 179, 178, 246, 243, 178, 246, 243, 165, 214}, 214);
    String onAdDisplayFailed = XorDecoder.decodeXor(new int[]{24, 78, 29, 82, 83, 124, 89, 121, 84, 78, 77, 81, 92, 68, 123, 92, 84, 81, 88, 89, 61}, 61);
    String onBannerClicked = XorDecoder.decodeXor(new int[]{111, 57, 106, 37, 36, 8, 43, 36, 36, 47, 56, 9, 38, 35, 41, 33, 47, 46, 74}, 74);
    String onBannerShow = XorDecoder.decodeXor(new int[]{187, 237, 190, 241, 240, 220, 255, 240, 240, 251, 236, 205, 246, 241, 233, 158}, 158);
    String onAdCollapsed = XorDecoder.decodeXor(new int[]{168, 254, 173, 226, 227, 204, 233, 206, 226, 225, 225, 236, 253, 254, 232, 233, 141}, 141);

    /**
     * Thirty-six elements ending in 167, which is also the argument. This is one of the longer
     * arrays in the group.
     */
    String set_rect_size = XorDecoder.decodeXor(new int[]{130, 212, 135, 212, 194, 211, 135, 213, 194, 196, 211, 135, 212, 206, 221, 194, 135, 252, 130, 193, 139, 130, 193, 250, 135, 198, 211, 135, 252, 130, 193, 139, 130, 193, 250, 167}, 167);
    String set_color = XorDecoder.decodeXor(new int[]{65, 23, 68, 23, 1, 16, 68, 7, 11, 8, 11, 22, 68, 65, 0, 100}, 100);
    /**
     * Several neighbouring fields in this group have similar names. Each has its own array of a
     * different length, so they cannot be swapped by editing names alone.
     */
    String banner_is_hiding_and_show = XorDecoder.decodeXor(new int[]{100, 103, 104, 104, 99, 116, 38, 111, 117, 38, 110, 111, 98, 111, 104, 97, 38, 103, 104, 98, 38, 117, 110, 105, 113, 38, 35, 98, 6}, 6);
    String banner_is_showing_and_skip = XorDecoder.decodeXor(new int[]{102, 101, 106, 106, 97, 118, 36, 109, 119, 36, 119, 108, 107, 115, 109, 106, 99, 36, 101, 106, 96, 36, 119, 111, 109, 116, 36, 33, 96, 4}, 4);
    String banner_with_pos_is_hiding_and_show = XorDecoder.decodeXor(new int[]{235, 232, 231, 231, 236, 251, 169, 254, 224, 253, 225, 169, 249, 230, 250, 169, 224, 250, 169, 225, 224, 237, 224, 231, 238, 169, 232, 231, 237, 169, 250, 225, 230, 254, 169, 161, 172, 239, 165, 169, 172, 239, 165, 169, 172, 239, 165, 169, 172, 239, 160, 137}, 137);
    String banner_with_pos_is_showing_and_skip = XorDecoder.decodeXor(new int[]{105, 106, 101, 101, 110, 121, 43, 124, 98, 127, 99, 43, 123, 100, 120, 43, 98, 120, 43, 120, 99, 100, 124, 98, 101, 108, 43, 106, 101, 111, 43, 120, 96, 98, 123, 43, 35, 46, 109, 39, 43, 46, 109, 39, 43, 46, 109, 39, 43, 46, 109, 34, 11}, 11);
    String banner_is_showing_and_hide = XorDecoder.decodeXor(new int[]{166, 165, 170, 170, 161, 182, 228, 173, 183, 228, 183, 172, 171, 179, 173, 170, 163, 228, 165, 170, 160, 228, 172, 173, 160, 161, 196}, 196);
    String banner_is_hiding_and_skip = XorDecoder.decodeXor(new int[]{80, 83, 92, 92, 87, 64, 18, 91, 65, 18, 90, 91, 86, 91, 92, 85, 18, 83, 92, 86, 18, 65, 89, 91, 66, 50}, 50);

    /**
     * Twelve elements; the last, 80, equals the second argument.
     */
    String banner_inter_replace = XorDecoder.decodeXor(new int[]{51, 63, 61, 126, 117, 35, 126, 51, 63, 34, 53, 80}, 80);
    String show_collapsible_banner = XorDecoder.decodeXor(new int[]{6, 29, 26, 2, 85, 22, 26, 25, 25, 20, 5, 6, 28, 23, 25, 16, 85, 23, 20, 27, 27, 16, 7, 85, 88, 85, 80, 6, 117}, 117);
    String show_collapsible_banner_size = XorDecoder.decodeXor(new int[]{64, 91, 92, 68, 19, 80, 92, 95, 95, 82, 67, 64, 90, 81, 95, 86, 19, 81, 82, 93, 93, 86, 65, 19, 30, 19, 68, 9, 22, 87, 31, 19, 91, 9, 19, 22, 87, 51}, 51);

    /**
     * This group of fields repeats a common name prefix, but the values are still produced one
     * call at a time, in the order written.
     */
    String collapsible_onAdClicked = XorDecoder.decodeXor(new int[]{125, 43, 120, 117, 120, 27, 55, 52, 52, 57, 40, 43, 49, 58, 52, 61, 120, 117, 120, 55, 54, 25, 60, 27, 52, 49, 59, 51, 61, 60, 88}, 88);
    String collapsible_onAdClosed = XorDecoder.decodeXor(new int[]{204, 154, 201, 196, 201, 170, 134, 133, 133, 136, 153, 154, 128, 139, 133, 140, 201, 196, 201, 134, 135, 168, 141, 170, 133, 134, 154, 140, 141, 233}, 233);
    String collapsible_onAdFailedToLoad = XorDecoder.decodeXor(new int[]{150, 192, 147, 158, 147, 240, 220, 223, 223, 210, 195, 192, 218, 209, 223, 214, 147, 158, 147, 220, 221, 242, 215, 245, 210, 218, 223, 214, 215, 231, 220, 255, 220, 210, 215, 147, 158, 147, 150, 215, 137, 150, 192, 179}, 179);
    String collapsible_onAdImpression = XorDecoder.decodeXor(new int[]{32, 118, 37, 40, 37, 70, 106, 105, 105, 100, 117, 118, 108, 103, 105, 96, 37, 40, 37, 106, 107, 68, 97, 76, 104, 117, 119, 96, 118, 118, 108, 106, 107, 5}, 5);
    String collapsible_onAdLoaded = XorDecoder.decodeXor(new int[]{123, 45, 126, 115, 126, 29, 49, 50, 50, 63, 46, 45, 55, 60, 50, 59, 126, 115, 126, 49, 48, 31, 58, 18, 49, 63, 58, 59, 58, 94}, 94);
    String collapsible_onAdOpened = XorDecoder.decodeXor(new int[]{27, 77, 30, 19, 30, 125, 81, 82, 82, 95, 78, 77, 87, 92, 82, 91, 30, 19, 30, 81, 80, 127, 90, 113, 78, 91, 80, 91, 90, 62}, 62);
    String collapsible_onAdSwipeGestureClicked = XorDecoder.decodeXor(new int[]{156, 202, 153, 148, 153, 250, 214, 213, 213, 216, 201, 202, 208, 219, 213, 220, 153, 148, 153, 214, 215, 248, 221, 234, 206, 208, 201, 220, 254, 220, 202, 205, 204, 203, 220, 250, 213, 208, 218, 210, 220, 221, 185}, 185);

    /**
     * Thirty elements ending in 134, the value passed as the second argument.
     */
    String inter_ready_to_init = XorDecoder.decodeXor(new int[]{244, 227, 231, 226, 255, 166, 242, 233, 166, 239, 232, 239, 242, 166, 242, 238, 227, 166, 239, 232, 242, 227, 244, 166, 163, 245, 166, 163, 245, 134}, 134);
    String inter_add_pair = XorDecoder.decodeXor(new int[]{59, 60, 38, 55, 32, 114, 51, 54, 54, 114, 34, 51, 59, 32, 114, 119, 33, 114, 119, 33, 82}, 82);
    String inter_init_ad = XorDecoder.decodeXor(new int[]{30, 25, 3, 18, 5, 87, 30, 25, 30, 3, 87, 22, 19, 87, 82, 4, 119}, 119);
    String inter_onAdLoaded = XorDecoder.decodeXor(new int[]{90, 12, 95, 16, 17, 62, 27, 51, 16, 30, 27, 26, 27, 95, 90, 12, 127}, 127);
    String inter_onInterstitialAdClicked = XorDecoder.decodeXor(new int[]{178, 228, 183, 248, 249, 222, 249, 227, 242, 229, 228, 227, 254, 227, 254, 246, 251, 214, 243, 212, 251, 254, 244, 252, 242, 243, 183, 178, 228, 151}, 151);
    String inter_onAdDisplayed = XorDecoder.decodeXor(new int[]{200, 158, 205, 130, 131, 172, 137, 169, 132, 158, 157, 129, 140, 148, 136, 137, 205, 200, 158, 237}, 237);
    String inter_onAdHidden = XorDecoder.decodeXor(new int[]{22, 64, 19, 92, 93, 114, 87, 123, 90, 87, 87, 86, 93, 19, 22, 64, 51}, 51);
    String inter_onInterstitialAdLoadFail = XorDecoder.decodeXor(new int[]{237, 187, 232, 167, 166, 129, 166, 188, 173, 186, 187, 188, 161, 188, 161, 169, 164, 137, 172, 132, 167, 169, 172, 142, 169, 161, 164, 232, 237, 187, 232, 237, 172, 232, 237, 187, 200}, 200);
    String inter_onInterstitialAdVideoError = XorDecoder.decodeXor(new int[]{190, 232, 187, 244, 245, 210, 245, 239, 254, 233, 232, 239, 242, 239, 242, 250, 247, 218, 255, 205, 242, 255, 254, 244, 222, 233, 233, 244, 233, 187, 190, 232, 187, 190, 255, 187, 190, 232, 155}, 155);

    /**
     * The double space before the equals sign is layout only and has no effect on the declaration.
     */
    String ready_to_init_max  = XorDecoder.decodeXor(new int[]{175, 184, 188, 185, 164, 253, 169, 178, 253, 180, 179, 180, 169, 253, 169, 181, 184, 253, 176, 188, 165, 253, 248, 174, 221}, 221);

    /**
     * A pair of neighbouring fields with eleven and fourteen elements and second arguments 49 and
     * 1. Each array's final element matches its own second argument.
     */
    String cmp_gdpr = XorDecoder.decodeXor(new int[]{82, 92, 65, 17, 28, 17, 86, 85, 65, 67, 49}, 49);
    String cmp_no_gdpr = XorDecoder.decodeXor(new int[]{98, 108, 113, 33, 44, 33, 111, 110, 33, 102, 101, 113, 115, 1}, 1);

    String appopen_move = XorDecoder.decodeXor(new int[]{218, 203, 203, 212, 203, 222, 213, 155, 150, 155, 214, 212, 205, 222, 129, 158, 217, 129, 158, 221, 187}, 187);
    String max_init_finish = XorDecoder.decodeXor(new int[]{111, 99, 122, 34, 107, 108, 107, 118, 34, 100, 107, 108, 107, 113, 106, 2}, 2);
    String max_key_not_set = XorDecoder.decodeXor(new int[]{108, 96, 121, 33, 106, 100, 120, 33, 104, 114, 33, 111, 110, 117, 33, 114, 100, 117, 1}, 1);

    /**
     * The missing spaces inside this array literal are formatting only. Its final element, 193,
     * matches the second argument.
     */
    String hasSupportAdmob = XorDecoder.decodeXor(new int[]{169, 160, 178, 146, 180, 177, 177, 174, 179, 181, 128, 165, 172, 174,163,193}, 193);

    String setAppOpenShowForMoveToForeground  = XorDecoder.decodeXor(new int[]{167, 177, 160, 149, 164, 164, 155, 164, 177, 186, 135, 188, 187, 163, 146, 187, 166, 153, 187, 162, 177, 128, 187, 146, 187, 166, 177, 179, 166, 187, 161, 186, 176, 244, 249, 244, 241, 182, 238, 241, 178, 212}, 212);

    /**
     * This is the longest array in this part of the file: fifty-six elements, ending in 45, which
     * is also the second argument. All of them are still processed on every initialization.
     */
    String AppLovinSdkInitializationConfiguration = XorDecoder.decodeXor(new int[]{78, 66, 64, 3, 76, 93, 93, 65, 66, 91, 68, 67, 3, 94, 73, 70, 3, 108, 93, 93, 97, 66, 91, 68, 67, 126, 73, 70, 100, 67, 68, 89, 68, 76, 65, 68, 87, 76, 89, 68, 66, 67, 110, 66, 67, 75, 68, 74, 88, 95, 76, 89, 68, 66, 67, 45}, 45);
    /**
     * A String field whose name begins with a capital letter. Field names and type names occupy
     * different namespaces in Java, so this does not clash with any type of the same spelling,
     * although an unqualified use inside an implementing class may be confusing to read.
     */
    String Builder = XorDecoder.decodeXor(new int[]{53, 2, 30, 27, 19, 18, 5, 119}, 119);

    String Max_New_Api = XorDecoder.decodeXor(new int[]{238, 233, 238, 243, 167, 234, 230, 255, 167, 240, 238, 243, 239, 167, 233, 226, 240, 167, 230, 247, 238, 135}, 135);
    String Max_Old_Api = XorDecoder.decodeXor(new int[]{196, 195, 196, 217, 141, 192, 204, 213, 141, 218, 196, 217, 197, 141, 194, 193, 201, 141, 204, 221, 196, 173}, 173);
    /**
     * Thirty-seven elements ending in 82, the same as the second argument.
     */
    String AdRequest = XorDecoder.decodeXor(new int[]{49, 61, 63, 124, 53, 61, 61, 53, 62, 55, 124, 51, 60, 54, 32, 61, 59, 54, 124, 53, 63, 33, 124, 51, 54, 33, 124, 19, 54, 0, 55, 35, 39, 55, 33, 38, 82}, 82);

    String please_initialize_first = XorDecoder.decodeXor(new int[]{248, 228, 237, 233, 251, 237, 168, 225, 230, 225, 252, 225, 233, 228, 225, 242, 237, 168, 225, 252, 168, 238, 225, 250, 251, 252, 136}, 136);
    String adUnitId_cannot_be_empty = XorDecoder.decodeXor(new int[]{144, 149, 164, 159, 152, 133, 184, 149, 209, 146, 144, 159, 159, 158, 133, 209, 147, 148, 209, 148, 156, 129, 133, 136, 241}, 241);

    /**
     * Thirty-three elements ending in 163, matching the second argument.
     */
    String load_native_ad_failed_null_view = XorDecoder.decodeXor(new int[]{207, 204, 194, 199, 131, 205, 194, 215, 202, 213, 198, 131, 194, 199, 131, 197, 194, 202, 207, 198, 199, 143, 131, 205, 214, 207, 207, 131, 213, 202, 198, 212, 163}, 163);
    String binder_parameter_error = XorDecoder.decodeXor(new int[]{81, 90, 93, 87, 86, 65, 19, 67, 82, 65, 82, 94, 86, 71, 86, 65, 19, 86, 65, 65, 92, 65, 51}, 51);
    String show_manual_native_ad_failed_binder_parameter_error = XorDecoder.decodeXor(new int[]{5, 30, 25, 1, 86, 27, 23, 24, 3, 23, 26, 86, 24, 23, 2, 31, 0, 19, 86, 23, 18, 86, 16, 23, 31, 26, 19, 18, 90, 86, 20, 31, 24, 18, 19, 4, 86, 6, 23, 4, 23, 27, 19, 2, 19, 4, 86, 19, 4, 4, 25, 4, 118}, 118);
    /**
     * One of several separately declared tag fields; this one and the next have nine and eleven
     * elements, with second arguments 145 and 86.
     */
    String quavevelMAX_LOG_TAG = XorDecoder.decodeXor(new int[]{195, 248, 243, 240, 255, 220, 240, 233, 145}, 145);
    String quavevelAdmob_LOG_TAG = XorDecoder.decodeXor(new int[]{4, 63, 52, 55, 56, 23, 50, 59, 57, 52, 86}, 86);
    /**
     * Seven elements; the final element, 42, equals the second argument.
     */
    String native_ad_type = XorDecoder.decodeXor(new int[]{68, 75, 94, 67, 92, 79, 42}, 42);

    String handleAdDisplayEvent = XorDecoder.decodeXor(new int[]{246, 255, 240, 250, 242, 251, 223, 250, 218, 247, 237, 238, 242, 255, 231, 219, 232, 251, 240, 234, 158}, 158);

    /**
     * This array and the one for ready_to_start_with share their first nine elements and the
     * second argument, 86. They are still two fields with two independent calls; editing one array
     * does not affect the other.
     */
    String ready_to_init_the_reward = XorDecoder.decodeXor(new int[]{36, 51, 55, 50, 47, 118, 34, 57, 118, 63, 56, 63, 34, 118, 34, 62, 51, 118, 36, 51, 33, 55, 36, 50, 118, 86}, 86);
    String reward_add_pair = XorDecoder.decodeXor(new int[]{254, 233, 251, 237, 254, 232, 172, 237, 232, 232, 172, 252, 237, 229, 254, 172, 140}, 140);
    String reward_init_ad = XorDecoder.decodeXor(new int[]{46, 57, 43, 61, 46, 56, 124, 53, 50, 53, 40, 124, 61, 56, 124, 92}, 92);
    String onRewardedVideoAdLoaded = XorDecoder.decodeXor(new int[]{31, 80, 81, 109, 90, 72, 94, 77, 91, 90, 91, 105, 86, 91, 90, 80, 126, 91, 115, 80, 94, 91, 90, 91, 31, 63}, 63);
    String onRewardedVideoAdFailed = XorDecoder.decodeXor(new int[]{175, 224, 225, 221, 234, 248, 238, 253, 235, 234, 235, 217, 230, 235, 234, 224, 206, 235, 201, 238, 230, 227, 234, 235, 175, 143}, 143);
    String onRewardedVideoStarted = XorDecoder.decodeXor(new int[]{106, 37, 36, 24, 47, 61, 43, 56, 46, 47, 46, 28, 35, 46, 47, 37, 25, 62, 43, 56, 62, 47, 46, 106, 74}, 74);
    String onRewardedVideoCompleted = XorDecoder.decodeXor(new int[]{16, 95, 94, 98, 85, 71, 81, 66, 84, 85, 84, 102, 89, 84, 85, 95, 115, 95, 93, 64, 92, 85, 68, 85, 84, 16, 48}, 48);
    /**
     * The stray space before the equals sign is layout only.
     */
    String onAdClicked  = XorDecoder.decodeXor(new int[]{131, 204, 205, 226, 199, 224, 207, 202, 192, 200, 198, 199, 131, 163}, 163);



    /**
     * Twenty-two elements ending in 146, the same value passed as the second argument.
     */
    String get_attribution_info = XorDecoder.decodeXor(new int[]{245, 247, 230, 178, 243, 230, 230, 224, 251, 240, 231, 230, 251, 253, 252, 178, 219, 252, 244, 253, 168, 146}, 146);

    String ready_to_start_with = XorDecoder.decodeXor(new int[]{36, 51, 55, 50, 47, 118, 34, 57, 118, 37, 34, 55, 36, 34, 118, 33, 63, 34, 62, 118, 86}, 86);
    /**
     * The entries in this group carry trailing spaces before their equals signs; whitespace has no
     * effect on the values.
     */
    String get_adjust_callback  = XorDecoder.decodeXor(new int[]{135, 133, 148, 192, 129, 132, 138, 149, 147, 148, 192, 131, 129, 140, 140, 130, 129, 131, 139, 218, 224}, 224);
    String save_attr_data  = XorDecoder.decodeXor(new int[]{183, 165, 178, 161, 228, 165, 176, 176, 182, 228, 160, 165, 176, 165, 196}, 196);
    String read_data_from_local_shared  = XorDecoder.decodeXor(new int[]{216, 207, 203, 206, 138, 206, 203, 222, 203, 138, 204, 216, 197, 199, 138, 198, 197, 201, 203, 198, 138, 249, 194, 203, 216, 207, 206, 138, 170}, 170);
    String init_adjust_exception_missing  = XorDecoder.decodeXor(new int[]{46, 41, 46, 51, 103, 38, 35, 45, 50, 52, 51, 103, 34, 63, 36, 34, 55, 51, 46, 40, 41, 107, 103, 42, 46, 52, 52, 46, 41, 32, 103, 71}, 71);

    /**
     * Twelve elements, the last being 33, which equals the second argument.
     */
    String log_tag_ribanadjust = XorDecoder.decodeXor(new int[]{115, 72, 67, 64, 79, 96, 69, 75, 84, 82, 85, 33}, 33);
    String adjust = XorDecoder.decodeXor(new int[]{117, 112, 126, 97, 103, 96, 20}, 20);

    /**
     * Eleven elements ending in 24, matching the argument.
     */
    String google_dma = XorDecoder.decodeXor(new int[]{127, 119, 119, 127, 116, 125, 71, 124, 117, 121, 24}, 24);

    /**
     * Both this field and npa use four-element arrays whose final element matches the second
     * argument (157 and 66).
     */
    String eea = XorDecoder.decodeXor(new int[]{248, 248, 252, 157}, 157);

    String npa = XorDecoder.decodeXor(new int[]{44, 50, 35, 66}, 66);



    /**
     * Sixteen elements ending in 24. The key value 24 also appears for other fields, such as
     * google_dma, without any link between them.
     */
    String filename_cyveria_adjust = XorDecoder.decodeXor(new int[]{106, 113, 122, 121, 118, 107, 124, 115, 71, 121, 124, 114, 109, 107, 108, 24}, 24);
    String key_adjust = XorDecoder.decodeXor(new int[]{173, 168, 166, 185, 191, 184, 236}, 236);
    /**
     * Six elements; the last, 104, equals the second argument.
     */
    String label = XorDecoder.decodeXor(new int[]{4, 9, 10, 13, 4, 104}, 104);
    String deeplink = XorDecoder.decodeXor(new int[]{95, 94, 94, 75, 87, 82, 85, 80, 59}, 59);
    String intentData = XorDecoder.decodeXor(new int[]{113, 118, 108, 125, 118, 108, 92, 121, 108, 121, 24}, 24);
    /**
     * Four elements ending in 26. It is separate from the field admob below, which has six
     * elements and uses 170.
     */
    String max = XorDecoder.decodeXor(new int[]{119, 123, 98, 26}, 26);
    String admob = XorDecoder.decodeXor(new int[]{203, 206, 199, 197, 200, 170}, 170);


    /**
     * Fifteen elements, with 158 as both the final element and the second argument.
     */
    String polymerization = XorDecoder.decodeXor(new int[]{238, 241, 242, 231, 243, 251, 236, 247, 228, 255, 234, 247, 241, 240, 158}, 158);
    String applovin_max_sdk = XorDecoder.decodeXor(new int[]{47, 62, 62, 34, 33, 56, 39, 32, 17, 35, 47, 54, 17, 61, 42, 37, 78}, 78);
    String admob_sdk  = XorDecoder.decodeXor(new int[]{191, 186, 179, 177, 188, 129, 173, 186, 181, 222}, 222);


    /**
     * The fields in this group are separate decoder calls of nine to thirteen elements each, every
     * one ending in its own second argument (64, 31, 68, 54, 46).
     */
    String adUnitId = XorDecoder.decodeXor(new int[]{33, 36, 21, 46, 41, 52, 9, 36, 64}, 64);
    String placement = XorDecoder.decodeXor(new int[]{111, 115, 126, 124, 122, 114, 122, 113, 107, 31}, 31);
    String currencyCode = XorDecoder.decodeXor(new int[]{39, 49, 54, 54, 33, 42, 39, 61, 7, 43, 32, 33, 68}, 68);
    String adSourceName = XorDecoder.decodeXor(new int[]{87, 82, 101, 89, 67, 68, 85, 83, 120, 87, 91, 83, 54}, 54);
    String networkName = XorDecoder.decodeXor(new int[]{64, 75, 90, 89, 65, 92, 69, 96, 79, 67, 75, 46}, 46);

    /**
     * USD and the later field usd differ only in case. Java identifiers are case-sensitive, so
     * they are two distinct fields with different arrays (second arguments 144 and 37).
     */
    String USD = XorDecoder.decodeXor(new int[]{197, 195, 212, 144}, 144);


    /**
     * Twenty-three elements ending in 131, which is also the second argument.
     */
    String log_tag_third_upload_logger = XorDecoder.decodeXor(new int[]{209, 234, 225, 226, 237, 215, 235, 234, 241, 231, 214, 243, 239, 236, 226, 231, 207, 236, 228, 228, 230, 241, 131}, 131);
    String init_adjust_third_upload_logger_with = XorDecoder.decodeXor(new int[]{131, 202, 205, 202, 215, 131, 226, 199, 201, 214, 208, 215, 247, 203, 202, 209, 199, 246, 211, 207, 204, 194, 199, 239, 204, 196, 196, 198, 209, 131, 212, 202, 215, 203, 131, 163}, 163);
    String quavevelLOG_TAG = XorDecoder.decodeXor(new int[]{200, 243, 248, 251, 244, 220, 243, 232, 255, 248, 251, 233, 255, 154}, 154);

    /**
     * Ten elements ending in 168, matching the argument.
     */
    String top5price = XorDecoder.decodeXor(new int[]{220, 199, 216, 157, 216, 218, 193, 203, 205, 168}, 168);

    /**
     * The trailing comma after 14 inside the braces is allowed by Java in array initializers and
     * adds no element. The array has twenty-six elements, and 14 is also the second argument.
     */
    String adLTV_OneDay_Top10Percent = XorDecoder.decodeXor(new int[]{79, 106, 66, 90, 88, 81, 65, 96, 107, 74, 111, 119, 81, 90, 97, 126, 63, 62, 94, 107, 124, 109, 107, 96, 122, 14, },14 );
    /**
     * Same twenty-six-element shape as the line above. The missing space before the closing
     * parenthesis is layout only.
     */
    String adLTV_OneDay_Top20Percent = XorDecoder.decodeXor(new int[]{39, 2, 42, 50, 48, 57, 41, 8, 3, 34, 7, 31, 57, 50, 9, 22, 84, 86, 54, 3, 20, 5, 3, 8, 18, 102},102 );
    String adLTV_OneDay_Top30Percent = XorDecoder.decodeXor(new int[]{192, 229, 205, 213, 215, 222, 206, 239, 228, 197, 224, 248, 222, 213, 238, 241, 178, 177, 209, 228, 243, 226, 228, 239, 245, 129}, 129);
    String adLTV_OneDay_Top40Percent = XorDecoder.decodeXor(new int[]{121, 92, 116, 108, 110, 103, 119, 86, 93, 124, 89, 65, 103, 108, 87, 72, 12, 8, 104, 93, 74, 91, 93, 86, 76, 56}, 56);
    String adLTV_OneDay_Top50Percent = XorDecoder.decodeXor(new int[]{160, 133, 173, 181, 183, 190, 174, 143, 132, 165, 128, 152, 190, 181, 142, 145, 212, 209, 177, 132, 147, 130, 132, 143, 149, 225}, 225);
    /**
     * Twenty-two elements ending in 166, the same as the second argument.
     */
    String total_ads_revenue_001 = XorDecoder.decodeXor(new int[]{242, 201, 210, 199, 202, 249, 231, 194, 213, 249, 244, 195, 208, 195, 200, 211, 195, 249, 150, 150, 151, 166}, 166);
    String last_date = XorDecoder.decodeXor(new int[]{108, 119, 124, 127, 112, 109, 122, 117, 65, 114, 127, 109, 106, 122, 127, 106, 123, 30}, 30);
    String date_total_revenue = XorDecoder.decodeXor(new int[]{113, 106, 97, 98, 109, 112, 103, 104, 92, 103, 98, 119, 102, 92, 119, 108, 119, 98, 111, 3}, 3);
    String loop_total_revenue = XorDecoder.decodeXor(new int[]{245, 238, 229, 230, 233, 244, 227, 236, 216, 235, 232, 232, 247, 216, 243, 232, 243, 230, 235, 135}, 135);

    /**
     * Eighteen elements ending in 64, matching the argument.
     */
    String filename_firebase = XorDecoder.decodeXor(new int[]{50, 41, 34, 33, 46, 51, 36, 43, 31, 38, 41, 50, 37, 34, 33, 51, 37, 64}, 64);
    String initFirebaseThirdUploadLogger  = XorDecoder.decodeXor(new int[]{60, 117, 114, 117, 104, 60, 90, 117, 110, 121, 126, 125, 111, 121, 72, 116, 117, 110, 120, 73, 108, 112, 115, 125, 120, 80, 115, 123, 123, 121, 110, 28}, 28);

    /**
     * Nineteen elements ending in 178. It is a different field from ready_to_init, which uses 85.
     */
    String readyToInit  = XorDecoder.decodeXor(new int[]{192, 215, 211, 214, 203, 146, 198, 221, 146, 219, 220, 219, 198, 146, 198, 218, 215, 146, 178}, 178);
    String initValueFail = XorDecoder.decodeXor(new int[]{110, 105, 110, 115, 39, 115, 111, 98, 39, 113, 102, 107, 114, 98, 39, 97, 102, 110, 107, 39, 39, 7}, 7);

    /**
     * This field and incRevenueSave have thirteen and seventeen elements, with second arguments
     * 174 and 236.
     */
    String incRevenue = XorDecoder.decodeXor(new int[]{199, 192, 205, 142, 220, 203, 216, 203, 192, 219, 203, 142, 174}, 174);
    String incRevenueSave = XorDecoder.decodeXor(new int[]{133, 130, 143, 204, 158, 137, 154, 137, 130, 153, 137, 204, 159, 141, 154, 137, 236}, 236);


    /**
     * Seventeen elements, ending in 31, which is also the second argument.
     */
    String top5PriceSize  = XorDecoder.decodeXor(new int[]{107, 112, 111, 42, 79, 109, 118, 124, 122, 49, 108, 118, 101, 122, 37, 63, 31}, 31);
    String sendEvent  = XorDecoder.decodeXor(new int[]{44, 58, 49, 59, 127, 95}, 95);


    /**
     * Thirteen elements ending in 24, matching the argument.
     */
    String subscription = XorDecoder.decodeXor(new int[]{107, 109, 122, 107, 123, 106, 113, 104, 108, 113, 119, 118, 24}, 24);
    String dateFormat  = XorDecoder.decodeXor(new int[]{93, 93, 93, 93, 9, 105, 105, 9, 64, 64, 36}, 36);
    String usd  = XorDecoder.decodeXor(new int[]{112, 118, 97, 37}, 37);



    /**
     * Another independently decoded tag field; twenty-six elements ending in 150.
     */
    String LOG_TAG_1 = XorDecoder.decodeXor(new int[]{196, 255, 244, 247, 248, 208, 255, 228, 243, 244, 247, 229, 243, 217, 248, 250, 255, 248, 243, 198, 247, 228, 247, 251, 229, 150}, 150);


    /**
     * Nine elements ending in 67, the same as the second argument.
     */
    String TRY_FETCH = XorDecoder.decodeXor(new int[]{55, 49, 58, 5, 38, 55, 32, 43, 67}, 67);
    String CONFIG_PARAMS_UPDATED = XorDecoder.decodeXor(new int[]{194, 238, 239, 231, 232, 230, 161, 241, 224, 243, 224, 236, 242, 161, 244, 241, 229, 224, 245, 228, 229, 187, 161, 129}, 129);
    String CONFIG_PARAMS_ADD = XorDecoder.decodeXor(new int[]{131, 175, 174, 166, 169, 167, 224, 176, 161, 178, 161, 173, 179, 224, 161, 164, 164, 224, 192}, 192);
    /**
     * This array literal continues on the next line. The line break inside the braces does not
     * affect the array, and the second argument, 201, follows the closing brace on the
     * continuation line.
     */
    String FETCH_ONLINE_PARAMS_FAIL_RETRY = XorDecoder.decodeXor(new int[]{175, 172, 189, 170, 161, 233, 166, 167, 165, 160, 167, 172, 233, 185, 168, 187, 168, 164, 186, 233, 175, 168, 160, 165, 233, 168, 167, 173,
            233, 187, 172, 189, 187, 176, 233, 168, 175, 189, 172, 187, 233, 252, 233, 186, 172, 170, 166, 167, 173, 186, 233, 187, 172, 189, 187, 176, 233, 157, 160, 164, 172, 233, 201}, 201);
    /**
     * Also split over two lines. Its final element, 246, is the second argument, given after the
     * closing brace.
     */
    String FETCH_ONLINE_PARAMS_FAIL  = XorDecoder.decodeXor(new int[]{144, 147, 130, 149, 158, 214, 153, 152, 154, 159, 152, 147, 214, 134, 151, 132, 151,
            155, 133, 214, 144, 151, 159, 154, 214, 151, 152, 146, 214, 132, 147, 130, 132, 143, 214, 151, 154, 154, 246}, 246);

    /**
     * Eighteen elements ending in 21, matching the argument.
     */
    String QUAVEVEL_FIREBASE_PUSH_LOG_TAG = XorDecoder.decodeXor(new int[]{71, 124, 119, 116, 123, 83, 124, 103, 112, 119, 116, 102, 112, 69, 96, 102, 125, 21}, 21);
    String READY_TO_INIT_QUAVEVEL_SDK_PUSH = XorDecoder.decodeXor(new int[]{162, 181, 177, 180, 169, 240, 164, 191, 240, 185, 190, 185, 164, 240, 130, 185, 178, 177, 190, 131, 148, 155, 128, 165, 163, 184, 208}, 208);
    /**
     * Split over two lines like the fetch entries above. The final element, 112, is the second
     * argument.
     */
    String FETCHING_FCM_REGISTRATION_TOKEN_FAILED = XorDecoder.decodeXor(new int[]{54, 21, 4, 19, 24, 25, 30, 23, 80, 54, 51, 61, 80, 2, 21, 23, 25, 3, 4, 2,
            17, 4, 25, 31, 30, 80, 4, 31, 27, 21, 30, 80, 22, 17, 25, 28, 21, 20, 112}, 112);
    /**
     * Ten elements ending in 90, the same as the second argument.
     */
    String TOKEN_IS = XorDecoder.decodeXor(new int[]{46, 53, 49, 63, 52, 122, 51, 41, 122, 90}, 90);
    String AND_UPLOAD = XorDecoder.decodeXor(new int[]{32, 97, 110, 100, 32, 117, 112, 108, 111, 97, 100, 0}, 0);
    String TOKEN = XorDecoder.decodeXor(new int[]{128, 155, 159, 145, 154, 244}, 244);
    String INIT_PUSH = XorDecoder.decodeXor(new int[]{196, 195, 196, 217, 242, 221, 216, 222, 197, 173}, 173);

    /**
     * Sixteen elements, ending in 178, matching the argument.
     */
    String QUAVEVEL_BASE_BRIDGE_LOG_TAG = XorDecoder.decodeXor(new int[]{224, 219, 208, 211, 220, 240, 211, 193, 215, 240, 192, 219, 214, 213, 215, 178}, 178);
    String UNIT_ID = XorDecoder.decodeXor(new int[]{255, 228, 227, 254, 195, 238, 138}, 138);
    String CALLBACK_INFO = XorDecoder.decodeXor(new int[]{118, 116, 121, 121, 119, 116, 118, 126, 92, 123, 115, 122, 21}, 21);
    /**
     * The fields in this group have twenty-three to twenty-nine elements each, and each array ends
     * with its own second argument.
     */
    String ON_REWARDED_VIDEO_AD_PLAY_START = XorDecoder.decodeXor(new int[]{130, 131, 191, 136, 154, 140, 159, 137, 136, 137, 187, 132, 137, 136, 130, 172, 137, 189, 129, 140, 148, 190, 153, 140, 159, 153, 237}, 237);
    String ON_REWARDED_VIDEO_AD_PLAY_FAIL  = XorDecoder.decodeXor(new int[]{101, 100, 88, 111, 125, 107, 120, 110, 111, 110, 92, 99, 110, 111, 101, 75, 110, 90, 102, 107, 115, 76, 107, 99, 102, 10}, 10);
    String ON_REWARDED_VIDEO_AD_PLAY_CLOSED = XorDecoder.decodeXor(new int[]{82, 83, 111, 88, 74, 92, 79, 89, 88, 89, 107, 84, 89, 88, 82, 124, 89, 109, 81, 92, 68, 126, 81, 82, 78, 88, 89, 61}, 61);
    String ON_REWARDED_VIDEO_AD_PLAY_CLICKED = XorDecoder.decodeXor(new int[]{85, 84, 104, 95, 77, 91, 72, 94, 95, 94, 108, 83, 94, 95, 85, 123, 94, 106, 86, 91, 67, 121, 86, 83, 89, 81, 95, 94, 58}, 58);
    String ON_REWARDED_VIDEO_AD_LOADED = XorDecoder.decodeXor(new int[]{226, 227, 223, 232, 250, 236, 255, 233, 232, 233, 219, 228, 233, 232, 226, 204, 233, 193, 226, 236, 233, 232, 233, 141}, 141);
    String ON_REWARDED_VIDEO_AD_LOAD_FAILED = XorDecoder.decodeXor(new int[]{178, 179, 143, 184, 170, 188, 175, 185, 184, 185, 139, 180, 185, 184,178, 156, 185, 145, 178, 188, 185, 155, 188, 180, 177, 184, 185, 221}, 221);
    String ON_REWARD = XorDecoder.decodeXor(new int[]{184, 185, 133, 178, 160, 182, 165, 179, 215}, 215);

    /**
     * Twenty-one elements ending in 75, which is also the second argument.
     */
    String ON_INTERSTITIAL_AD_SHOW = XorDecoder.decodeXor(new int[]{36, 37, 2, 37, 63, 46, 57, 56, 63, 34, 63, 34, 42, 39, 10, 47, 24, 35, 36, 60, 75}, 75);
    String ON_INTERSTITIAL_AD_CLOSE = XorDecoder.decodeXor(new int[]{117, 116, 83, 116, 110, 127, 104, 105, 110, 115, 110, 115, 123, 118, 91, 126, 89, 118, 117, 105, 127, 26}, 26);
    String ON_INTERSTITIAL_AD_CLICK = XorDecoder.decodeXor(new int[]{66, 67, 100, 67, 89, 72, 95, 94, 89, 68, 89, 68, 76, 65, 108, 73, 110, 65, 68, 78, 70, 45}, 45);
    String ON_INTERSTITIAL_AD_LOADED = XorDecoder.decodeXor(new int[]{60, 61, 26, 61, 39, 54, 33, 32, 39, 58, 39, 58, 50, 63, 18, 55, 31, 60, 50, 55, 54, 55, 83}, 83);
    String ON_INTERSTITIAL_AD_LOAD_FAILED = XorDecoder.decodeXor(new int[]{198, 199, 224, 199, 221, 204, 219, 218, 221, 192, 221, 192, 200, 197, 232, 205, 229, 198, 200, 205, 239, 200, 192, 197, 204, 205, 169}, 169);
    String ON_INTERSTITIAL_AD_PLAY_FAIL  = XorDecoder.decodeXor(new int[]{147, 146, 181, 146, 136, 153, 142, 143, 136, 149, 136, 149, 157, 144, 189, 152, 172, 144, 157, 133, 186, 157, 149, 144, 252}, 252);
    /**
     * Twelve elements ending in 63, matching the argument.
     */
    String ON_AD_IMPRESS = XorDecoder.decodeXor(new int[]{80, 81, 126, 91, 118, 82, 79, 77, 90, 76, 76, 63}, 63);
    String ON_AD_CLICK = XorDecoder.decodeXor(new int[]{98, 99, 76, 105, 78, 97, 100, 110, 102, 13}, 13);
    String ON_AD_LOADED  = XorDecoder.decodeXor(new int[]{248, 249, 214, 243, 219, 248, 246, 243, 242, 243, 151}, 151);
    String ON_AD_LOAD_FAILED = XorDecoder.decodeXor(new int[]{145, 144, 191, 154, 178, 145, 159, 154, 184, 159, 151, 146, 155, 154, 254}, 254);

    /**
     * Twenty-four elements ending in 163. The value 163 is also used elsewhere, for instance for
     * load_native_ad_failed_null_view, with no shared state between the calls.
     */
    String APP_OPEN_AD_TIMEOUT_LOG = XorDecoder.decodeXor(new int[]{194, 211, 211, 204, 211, 198, 205, 131, 194, 199, 131, 215, 202, 206, 198, 204, 214, 215, 153, 131, 134, 208, 152, 163}, 163);
    String ON_APP_OPEN_AD_TIMEOUT  = XorDecoder.decodeXor(new int[]{27, 26, 53, 4, 4, 59, 4, 17, 26, 53, 16, 32, 29, 25, 17, 27, 1, 0, 116}, 116);
    String APP_OPEN_AD_SHOW_LOG = XorDecoder.decodeXor(new int[]{206, 223, 223, 192, 223, 202, 193, 143, 206, 203, 143, 220, 199, 192, 216, 149, 143, 138, 220, 148, 175}, 175);
    String ON_APP_OPEN_AD_SHOW  = XorDecoder.decodeXor(new int[]{47, 46, 1, 48, 48, 15, 48, 37, 46, 1, 36, 19, 40, 47, 55, 64}, 64);
    String APP_OPEN_AD_CLOSE_LOG = XorDecoder.decodeXor(new int[]{92, 77, 77, 82, 77, 88, 83, 29, 92, 89, 29, 94, 81, 82, 78, 88, 7, 29, 24, 78, 6, 61}, 61);
    String ON_APP_OPEN_AD_CLOSE  = XorDecoder.decodeXor(new int[]{41, 40, 7, 54, 54, 9, 54, 35, 40, 7, 34, 5, 42, 41, 53, 35, 70}, 70);
    String APP_OPEN_AD_CLICK_LOG = XorDecoder.decodeXor(new int[]{223, 206, 206, 209, 206, 219, 208, 158, 223, 218, 158, 221, 210, 215, 221, 213, 132, 158, 155, 205, 133, 190}, 190);
    String ON_APP_OPEN_AD_CLICK  = XorDecoder.decodeXor(new int[]{31, 30, 49, 0, 0, 63, 0, 21, 30, 49, 20, 51, 28, 25, 19, 27, 112}, 112);
    String ON_APP_OPEN_AD_LOADED  = XorDecoder.decodeXor(new int[]{114, 115, 92, 109, 109, 82, 109, 120, 115, 92, 121, 81, 114, 124, 121, 120, 121, 29}, 29);
    String ON_APP_OPEN_AD_LOAD_FAILED  = XorDecoder.decodeXor(new int[]{138, 139, 164, 149, 149, 170, 149, 128, 139, 164, 129, 169, 138, 132, 129, 163, 132, 140, 137, 128, 129, 229}, 229);


    /**
     * The uneven spacing between elements is formatting only. The array has nineteen elements,
     * ending in 61, which matches the second argument.
     */
    String SET_ATTRIBUTION_INFO = XorDecoder.decodeXor(new int[]{78, 88, 73, 124, 73, 73, 79, 84, 95, 72, 73, 84, 82,83,116, 83, 91 ,82, 61}, 61);
    /**
     * Seventeen elements with uneven spacing; the final element, 74, equals the second argument.
     */
    String GET_PURCHASE_ITEMS  = XorDecoder.decodeXor(new int[]{45, 47, 62, 26, 63, 56 ,41,34,43, 57, 47, 3, 62, 47, 39,57,74}, 74);
    String GET_ONE_TIME_ITEMS = XorDecoder.decodeXor(new int[]{218 ,216 ,201 ,242 ,211 ,216 ,233 ,212 ,208 ,216, 244, 201, 216, 208, 206, 189}, 189);
    String GET_SUBSCRIPTION_ITEMS = XorDecoder.decodeXor(new int[]{149 ,151 ,134 ,161 ,135 ,144 ,129 ,145 ,128 ,155, 130, 134, 155, 157, 156, 187, 134, 151, 159 ,129, 242}, 242);
    String ON_TRANSACTION_STATUS = XorDecoder.decodeXor(new int[]{93 ,92 ,102 ,64 ,83 ,92 ,65, 83, 81, 70, 91, 93, 92, 97, 70, 83, 70, 71, 65, 50}, 50);
    /**
     * Twenty-one elements ending in 66, matching the argument.
     */
    String ONLINE_CONFIG_COMPLETE = XorDecoder.decodeXor(new int[]{45 ,44 ,46 ,43 ,44 ,39 ,1, 45, 44, 36, 43, 37, 1, 45, 47, 50, 46, 39, 54, 39, 66}, 66);
    /**
     * Thirteen elements ending in 137, the same as the second argument.
     */
    String INIT_SUCCESS = XorDecoder.decodeXor(new int[]{224 ,231 ,224 ,253 ,169 ,250 ,252, 234, 234, 236, 250, 250, 137}, 137);
    String IS_SUCCESS = XorDecoder.decodeXor(new int[]{81 ,75 ,107 ,77 ,91 ,91 ,93 ,75, 75, 56}, 56);
    String MSG = XorDecoder.decodeXor(new int[]{109, 115, 103, 0}, 0);
    /**
     * Fifteen elements, with 147 as both the last element and the argument.
     */
    String SDK_INIT_SUCCESS = XorDecoder.decodeXor(new int[]{224, 247, 248, 218, 253, 250, 231, 192, 230, 240, 240, 246, 224, 224, 147}, 147);
    String ON_APP_JUMP_CALLBACK  = XorDecoder.decodeXor(new int[]{206, 207, 224, 209, 209, 235,212,204,209, 226, 192, 205, 205,195, 192,194, 202, 161}, 161);

    /**
     * This field and the next have eight and nine elements, ending in 202 and 183 respectively,
     * each matching its own second argument.
     */
    String ON_PAUSE = XorDecoder.decodeXor(new int[]{165, 164, 154, 171, 191, 185, 175, 202}, 202);
    String ON_RESUME = XorDecoder.decodeXor(new int[]{216, 217, 229, 210, 196, 194, 218, 210, 183}, 183);



    /**
     * Ten elements ending in 140, matching the argument.
     */
    String EVENT_NAME = XorDecoder.decodeXor(new int[]{233, 250, 233, 226, 248, 194, 237, 225, 233, 140}, 140);
    String PARAMS = XorDecoder.decodeXor(new int[]{221, 204, 223, 204, 192, 222, 173}, 173);
    String EVENT_TAG = XorDecoder.decodeXor(new int[]{141, 158, 141, 134, 156, 188, 137, 143, 232}, 232);
    String LOGS = XorDecoder.decodeXor(new int[]{44, 47, 39, 51, 64}, 64);
    /**
     * Seventeen elements ending in 165, the same as the second argument.
     */
    String PARTNER_PARAMETER = XorDecoder.decodeXor(new int[]{213, 196, 215, 209, 203, 192, 215, 245, 196, 215, 196, 200, 192, 209, 192, 215, 165}, 165);
    String CALLBACK_PARAMETER = XorDecoder.decodeXor(new int[]{242, 240, 253, 253, 243, 240, 242, 250, 193, 240, 227, 240, 252, 244, 229, 244, 227, 145}, 145);
    String REVENUE = XorDecoder.decodeXor(new int[]{43, 60, 47, 60, 55, 44, 60, 89}, 89);
    String CALLBACK_ID = XorDecoder.decodeXor(new int[]{79, 77, 64, 64, 78, 77, 79, 71, 101, 72, 44}, 44);
    /**
     * Eight elements, ending in 116, which is also the argument.
     */
    String ORDER_ID = XorDecoder.decodeXor(new int[]{27, 6, 16, 17, 6, 61, 16, 116}, 116);
    String PRODUCT_ID = XorDecoder.decodeXor(new int[]{65, 67, 94, 85, 68, 82, 69, 120, 85, 49}, 49);
    String PURCHASE_TOKEN = XorDecoder.decodeXor(new int[]{235, 238, 233, 248, 243, 250, 232, 254, 207, 244, 240, 254, 245, 155}, 155);
    /**
     * Three elements, the last being 131, the same as the second argument. One of the shortest
     * arrays in the file.
     */
    String JSON_EMPTY = XorDecoder.decodeXor(new int[]{248, 254, 131}, 131);

    /**
     * Split across two lines like the entries that follow. Its twenty-five elements end in 251,
     * matching the second argument.
     */
    String ON_SHOW_PRIVACY_OPTIONS_FORM = XorDecoder.decodeXor(new int[]{148, 149, 168, 147, 148, 140, 171, 137, 146, 141,
            154, 152, 130, 180, 139, 143, 146, 148, 149, 136, 189, 148, 137, 150, 251}, 251);
    /**
     * Thirty-three elements over two lines, ending in 227, the argument value.
     */
    String SHOW_PRIVACY_OPTIONS_FORM_SUCCESS  = XorDecoder.decodeXor(new int[]{144, 139, 140, 148, 179, 145, 138, 149,
            130, 128, 154,172,147, 151,138,140,141,144,165, 140, 145, 142,195,206, 195,144,150,128,128,134,144,144,227}, 227);
    /**
     * Thirty-two elements over two lines, ending in 190, which is also the second argument.
     */
    String SHOW_PRIVACY_OPTIONS_FORM_FAILED = XorDecoder.decodeXor(new int[]{205, 214, 209, 201, 238, 204, 215, 200,
            223, 221, 199, 241, 206, 202, 215, 209, 208, 205, 248, 209, 204, 211, 158,147,158, 216,223,215,210,219,218, 190}, 190);

    /**
     * The last eight elements of this array and of CHECK_LOGIN_SUCCESS are identical (231 through
     * 148), and both pass 148 as the second argument. They remain independent fields.
     */
    String SUCCESS = XorDecoder.decodeXor(new int[]{231, 225, 247, 247, 241, 231, 231, 148}, 148);
    String CODE = XorDecoder.decodeXor(new int[]{202, 198, 205, 204, 169}, 169);

    //AUTO LOGIN
    String AUTO_LOGIN_SUCCESS  = XorDecoder.decodeXor(new int[]{77, 89, 88, 67, 96, 67, 75, 69, 66, 127, 89, 79, 79, 73, 95, 95, 44}, 44);
    /**
     * Fourteen elements ending in 145, the same as the second argument.
     */
    String AUTO_LOGIN_FAIL = XorDecoder.decodeXor(new int[]{240, 228, 229, 254, 221, 254, 246, 248, 255, 215, 240, 248, 253, 145}, 145);

    //CHECK_LOGIN
    String CHECK_LOGIN_SUCCESS  = XorDecoder.decodeXor(new int[]{247, 252, 241, 247, 255, 216, 251, 243, 253, 250, 199, 225, 247, 247, 241, 231, 231, 148}, 148);
    /**
     * Fifteen elements ending in 31, matching the argument.
     */
    String CHECK_LOGIN_FAIL = XorDecoder.decodeXor(new int[]{124, 119, 122, 124, 116, 83, 112, 120, 118, 113, 89, 126, 118, 115, 31}, 31);

    //LOGIN WITH TYPE
    String LOGIN_WITH_TYPE_ASYNC_SUCCESS  = XorDecoder.decodeXor(new int[]{140, 143, 135, 137, 142, 183, 137, 148, 136, 180, 153, 144, 133, 161, 147, 153, 142, 131, 179, 149, 131, 131, 133, 147, 147, 224}, 224);
    /**
     * Twenty-three elements ending in 60, which is also the second argument.
     */
    String LOGIN_WITH_TYPE_ASYNC_FAIL  = XorDecoder.decodeXor(new int[]{80, 83, 91, 85, 82, 107, 85, 72, 84, 104, 69, 76, 89, 125, 79, 69, 82, 95, 122, 93, 85, 80, 60}, 60);

    //BIND WITH TYPE
    String BIND_WITH_TYPE_ASYNC_SUCCESS  = XorDecoder.decodeXor(new int[]{219, 208, 215, 221, 238, 208, 205, 209, 237, 192, 201, 220, 248, 202, 192, 215, 218, 234, 204, 218, 218, 220, 202, 202, 185}, 185);
    /**
     * Twenty-two elements, the last being 229, matching the argument.
     */
    String BIND_WITH_TYPE_ASYNC_FAIL  = XorDecoder.decodeXor(new int[]{135, 140, 139, 129, 178, 140, 145, 141, 177, 156, 149, 128, 164, 150, 156, 139, 134, 163, 132, 140, 137, 229}, 229);

    //UNBIND WITH TYPE
    String UNBIND_WITH_TYPE_ASYNC_SUCCESS  = XorDecoder.decodeXor(new int[]{85, 78, 66, 73, 78, 68, 119, 73, 84, 72, 116, 89, 80, 69, 97, 83, 89, 78, 67, 115, 85, 67, 67, 69, 83, 83, 32}, 32);
    /**
     * Twenty-four elements ending in 5, the same as the second argument.
     */
    String UNBIND_WITH_TYPE_ASYNC_FAIL = XorDecoder.decodeXor(new int[]{112, 107, 103, 108, 107, 97, 82, 108, 113, 109, 81, 124, 117, 96, 68, 118, 124, 107, 102, 67, 100, 108, 105, 5}, 5);

    //GET USER INFO
    String GET_USER_INFO_ASYNC_SUCCESS = XorDecoder.decodeXor(new int[]{135, 133, 148, 181, 147, 133, 146, 169, 142, 134, 143, 161, 147, 153, 142, 131, 179, 149, 131, 131, 133, 147, 147, 224}, 224);
    /**
     * Twenty-one elements ending in 96, matching the argument.
     */
    String GET_USER_INFO_ASYNC_FAIL  = XorDecoder.decodeXor(new int[]{7, 5, 20, 53, 19, 5, 18, 41, 14, 6, 15, 33, 19, 25, 14, 3, 38, 1, 9, 12, 96}, 96);

    //GET BIND TRANSFER CODE
    String GET_BIND_TRANSFER_CODE_SUCCESS  = XorDecoder.decodeXor(new int[]{52, 54, 39, 17, 58, 61, 55, 7, 33, 50, 61, 32, 53, 54, 33, 16, 60, 55, 54, 0, 38, 48, 48, 54, 32, 32, 83}, 83);
    /**
     * Twenty-four elements ending in 104, the same as the second argument.
     */
    String GET_BIND_TRANSFER_CODE_FAIL  = XorDecoder.decodeXor(new int[]{15, 13, 28, 42, 1, 6, 12, 60, 26, 9, 6, 27, 14, 13, 26, 43, 7, 12, 13, 46, 9, 1, 4, 104}, 104);

    //GENERATE TRANSFER CODE
    String GENERATE_TRANSFER_CODE_SUCCESS = XorDecoder.decodeXor(new int[]{64, 66, 73, 66, 85, 70, 83, 66, 115, 85, 70, 73, 84, 65, 66, 85, 100, 72, 67, 66, 116, 82, 68, 68, 66, 84, 84, 39, }, 39);
    String GENERATE_TRANSFER_CODE_FAIL  = XorDecoder.decodeXor(new int[]{89, 91, 80, 91, 76, 95, 74, 91, 106, 76, 95, 80, 77, 88, 91, 76, 125, 81, 90, 91, 120, 95, 87, 82, 62}, 62);

    //BIND TRANSFER CODE
    String BIND_TRANSFER_CODE_SUCCESS = XorDecoder.decodeXor(new int[]{254, 245, 242, 248, 200, 238, 253, 242, 239, 250, 249, 238, 223, 243, 248, 249, 207, 233, 255, 255, 249, 239, 239, 156}, 156);
    String BIND_TRANSFER_CODE_FAIL = XorDecoder.decodeXor(new int[]{191, 180, 179, 185, 137, 175, 188, 179, 174, 187, 184, 175, 158, 178, 185, 184, 155, 188, 180, 177, 221}, 221);
    /**
     * Thirty-four elements ending in 246, matching the argument. This is among the longest in its
     * group.
     */
    String BIND_TRANSFER_CODE_AND_RE_LOGIN_SUCCESS = XorDecoder.decodeXor(new int[]{148, 159, 152, 146, 162, 132, 151, 152, 133, 144, 147, 132, 181, 153, 146, 147, 183, 152, 146, 164, 147, 186, 153, 145, 159, 152, 165, 131, 149, 149, 147, 133, 133, 246}, 246);
    String BIND_TRANSFER_CODE_AND_RE_LOGIN_FAIL  = XorDecoder.decodeXor(new int[]{127, 116, 115, 121, 73, 111, 124, 115, 110, 123, 120, 111, 94, 114, 121, 120, 92, 115, 121, 79, 120, 81, 114, 122, 116, 115, 91, 124, 116, 113, 29}, 29);

    //GET SHOP ITEMS
    String GET_SHOP_ITEMS_ASYNC_SUCCESS  = XorDecoder.decodeXor(new int[]{55, 53, 36, 3, 56, 63, 32, 25, 36, 53, 61, 35, 17, 35, 41, 62, 51, 3, 37, 51, 51, 53, 35, 35, 80}, 80);
    /**
     * Twenty-two elements ending in 196, the same as the second argument.
     */
    String GET_SHOP_ITEMS_ASYNC_FAIL  = XorDecoder.decodeXor(new int[]{163, 161, 176, 151, 172, 171, 180, 141, 176, 161, 169, 183, 133, 183, 189, 170, 167, 130, 165, 173, 168, 196}, 196);

    //START PAYMENT
    String START_PAYMENT_SUCCESS  = XorDecoder.decodeXor(new int[]{146, 149, 128, 147, 149, 177, 128, 152, 140, 132, 143, 149, 178, 148, 130, 130, 132, 146, 146, 225}, 225);
    /**
     * Seventeen elements ending in 17, matching the argument.
     */
    String START_PAYMENT_FAIL  = XorDecoder.decodeXor(new int[]{98, 101, 112, 99, 101, 65, 112, 104, 124, 116, 127, 101, 87, 112, 120, 125, 17}, 17);

    //ONE STEP PAY
    String ONE_STEP_PAY_SUCCESS = XorDecoder.decodeXor(new int[]{156, 157, 150, 160, 135, 150, 131, 163, 146, 138, 160, 134, 144, 144, 150, 128, 128, 243}, 243);
    /**
     * Fifteen elements, ending in 80, which is also the second argument.
     */
    String ONE_STEP_PAY_FAIL = XorDecoder.decodeXor(new int[]{63, 62, 53, 3, 36, 53, 32, 0, 49, 41, 22, 49, 57, 60, 80}, 80);

    //QUERY SUBSCRIPTION
    String QUERY_SUBSCRIPTION_ASYNC_SUCCESS = XorDecoder.decodeXor(new int[]{157, 153, 137, 158, 149, 191, 153, 142, 159, 143, 158, 133, 156, 152, 133, 131, 130, 173, 159, 149, 130, 143, 191, 153, 143, 143, 137, 159, 159, 236}, 236);
    /**
     * Twenty-seven elements ending in 184, matching the argument.
     */
    String QUERY_SUBSCRIPTION_ASYNC_FAIL = XorDecoder.decodeXor(new int[]{201, 205, 221, 202, 193, 235, 205, 218, 203, 219, 202, 209, 200, 204, 209, 215, 214, 249, 203, 193, 214, 219, 254, 217, 209, 212, 184}, 184);

    //QUERY ONE TIME ITEM
    String QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS  = XorDecoder.decodeXor(new int[]{179, 183, 167, 176, 187, 141, 172, 167, 150, 171, 175, 167, 139, 182, 167, 175, 131, 177, 187, 172, 161, 145, 183, 161, 161, 167, 177, 177, 194}, 194);
    /**
     * Twenty-six elements ending in 239, the same as the second argument.
     */
    String QUERY_ONE_TIME_ITEM_ASYNC_FAIL  = XorDecoder.decodeXor(new int[]{158, 154, 138, 157, 150, 160, 129, 138, 187, 134, 130, 138, 166, 155, 138, 130, 174, 156, 150, 129, 140, 169, 142, 134, 131, 239}, 239);

    //SHARE FACEBOOK
    String SHARE_FACEBOOK_ASYNC_LOG  = XorDecoder.decodeXor(new int[]{71, 64, 90, 65, 14, 93, 70, 79, 92, 75, 104, 79, 77, 75, 76, 65, 65, 69, 111, 93, 87, 64, 77, 14, 91, 92, 66, 20, 11, 93, 14, 71, 67, 79, 73, 75, 98, 75, 64, 73, 90, 70, 20, 11, 74, 46}, 46);
    String SHARE_FACEBOOK_ASYNC_SUCCESS  = XorDecoder.decodeXor(new int[]{85, 78, 71, 84, 67, 96, 71, 69, 67, 68, 73, 73, 77, 103, 85, 95, 72, 69, 117, 83, 69, 69, 67, 85, 85, 38}, 38);
    String SHARE_FACEBOOK_ASYNC_FAIL = XorDecoder.decodeXor(new int[]{70, 93, 84, 71, 80, 115, 84, 86, 80, 87, 90, 90, 94, 116, 70, 76, 91, 86, 115, 84, 92, 89, 53}, 53);
    String SHARE_FACEBOOK_ASYNC_FINISH = XorDecoder.decodeXor(new int[]{146, 137, 128, 147, 132, 167, 128, 130, 132, 131, 142, 142, 138, 160, 146, 152, 143, 130, 193, 135, 136, 143, 136, 146, 137, 225}, 225);
    /**
     * Thirty-seven elements ending in 19, matching the argument.
     */
    String SHOW_APP_OPEN_WITH_TIMEOUT_LOG = XorDecoder.decodeXor(new int[]{103, 97, 106, 51, 96, 123, 124, 100, 51, 114, 99, 99, 124, 99, 118, 125, 51, 114, 119, 51, 100, 122, 103, 123, 51, 103, 122, 126, 118, 124, 102, 103, 51, 54, 117, 40, 19}, 19);

    /**
     * Twenty-five elements ending in 224, which is also the second argument.
     */
    String ADAPTER_INTERFACE_IS_NULL = XorDecoder.decodeXor(new int[]{129, 132, 129, 144, 148, 133, 146, 169, 142, 148, 133, 146, 134, 129, 131, 133, 192, 137, 147, 192, 142, 149, 140, 140, 224}, 224);
    String ON_SIGN_OUT_SUCCESS = XorDecoder.decodeXor(new int[]{18, 19, 46, 20, 26, 19, 50, 8, 9, 46, 8, 30, 30, 24, 14, 14, 125}, 125);
    String ON_SIGN_OUT_FAILED = XorDecoder.decodeXor(new int[]{87, 86, 107, 81, 95, 86, 119, 77, 76, 126, 89, 81, 84, 93, 92, 56}, 56);
    /**
     * Eight elements ending in 9, matching the argument.
     */
    String MESSAGE = XorDecoder.decodeXor(new int[]{100, 108, 122, 122, 104, 110, 108, 9}, 9);


    String QUAVEVEL_THIRD_UPLOAD_LOGGER_LOG_TAG = XorDecoder.decodeXor(new int[]{81, 106, 97, 98, 109, 87, 107, 106, 113, 103, 86, 115, 111, 108, 98, 103, 79, 108, 100, 100, 102, 113, 3}, 3);
    /**
     * Forty-four elements, ending in 242, the value also passed as the second argument.
     */
    String INIT_FACEBOOK_THIRD_UPLOAD_LOGGER_WITH_PRO_ID  = XorDecoder.decodeXor(new int[]{210, 155, 156, 155, 134, 210, 180, 147, 145, 151, 144, 157, 157, 153, 166, 154, 155, 128, 150, 167, 130, 158, 157, 147, 150, 190, 157, 149, 149, 151, 128, 210, 133, 155, 134, 154, 210, 130, 128, 157, 187, 150, 210, 242}, 242);
    String INIT_FACEBOOK_THIRD_UPLOAD_LOGGER = XorDecoder.decodeXor(new int[]{13, 68, 67, 68, 89, 13, 107, 76, 78, 72, 79, 66, 66, 70, 121, 69, 68, 95, 73, 120, 93, 65, 66, 76, 73, 97, 66, 74, 74, 72, 95, 45}, 45);


    /**
     * Eight elements, ending in 31, which is also the argument.
     */
    String PRODUCT = XorDecoder.decodeXor(new int[]{111, 109, 112, 123, 106, 124, 107, 31}, 31);
    /**
     * A two-element array, {79, 126}. It is the shortest decoded entry in the file, and its last
     * element again equals the second argument.
     */
    String ONE = XorDecoder.decodeXor(new int[]{79, 126}, 126);
    /**
     * Spaces before commas are formatting only. The array has thirteen elements, ending in 9,
     * which is also the second argument.
     */
    String INTERSTITIAL = XorDecoder.decodeXor(new int[]{96 ,103 ,125 ,108 ,123, 122 ,125, 96 ,125 ,96, 104 , 101, 9 }, 9);
    String REWARDED_VIDEO = XorDecoder.decodeXor(new int[]{229, 242, 224, 246, 229, 243, 242, 243, 200, 225, 254, 243, 242, 248, 151}, 151);


    //LOGIN FACEBOOK
    String FACEBOOK_HAS_LOGIN_CONTINUE  = XorDecoder.decodeXor(new int[]{79, 72, 74, 76, 75, 70, 70, 66, 9, 65, 72, 90, 9, 69, 70, 78, 64, 71, 9, 72, 71, 77, 9, 74, 70, 71,93, 64,71, 92 , 76, 41 }, 41);
    /**
     * Forty-two elements ending in 14, matching the argument.
     */
    String FACEBOOK_NOT_LOGIN_READY_TO_LOGIN = XorDecoder.decodeXor(new int[]{104, 111, 109, 107, 108, 97, 97, 101, 46, 102, 111, 125, 46, 96, 97, 122, 46, 98, 97, 105, 103, 96, 46, 111, 96 ,106, 46, 124, 107, 111, 106, 119, 46, 122, 97, 46, 98, 97 , 105 ,103, 96, 14 }, 14);
    String LOGIN_FACEBOOK_SUCCESS = XorDecoder.decodeXor(new int[]{118, 117, 125, 115, 116, 58, 124, 123, 121, 127, 120, 117, 117, 113, 58, 105, 111, 121, 121, 127, 105, 105, 58, 26 }, 26);
    String LOGIN_FACEBOOK_CANCEL = XorDecoder.decodeXor(new int[]{46, 45, 37, 43, 44, 98, 36, 35, 33, 39, 32, 45, 45, 41,98, 36, 35, 43, 46, 98, 45, 44, 1, 35, 44, 33, 39, 46, 66}, 66);
    String LOGIN_FACEBOOK_ERROR = XorDecoder.decodeXor(new int[]{78, 77, 69, 75, 76, 2, 68, 67, 65, 71, 64, 77, 77, 73, 2, 68, 67, 75, 78, 2, 77, 76, 103, 80, 80, 77, 80, 34}, 34);
    String FACEBOOK_LOGIN_USER_CANCEL = XorDecoder.decodeXor(new int[]{186, 189, 191, 185, 190, 179, 179, 183, 252, 176, 179, 187, 181, 178, 252, 171, 181, 168, 180, 252, 169, 175, 185, 174, 252, 191, 189, 178, 191, 185, 176, 220 }, 220);
    String FACEBOOK_LOGIN_EXCEPTION = XorDecoder.decodeXor(new int[]{23, 16, 18, 20, 19, 30, 30, 26, 81, 29, 30, 22, 24, 31, 81, 6, 24, 5, 25, 81, 20, 9, 18, 20, 1, 5, 24, 30, 31, 81, 113 }, 113);
    /**
     * Fifteen elements ending in 223, the same as the second argument.
     */
    String FACEBOOK_PERMISSIONS = XorDecoder.decodeXor(new int[]{175, 170, 189, 179, 182, 188, 128, 175, 173, 176, 185, 182, 179, 186, 223 }, 223);
    String ACCESS_TOKEN = XorDecoder.decodeXor(new int[]{194, 192, 192, 198, 208, 208, 247, 204, 200, 198, 205, 163 }, 163);
    /**
     * Sixteen elements ending in 185, matching the argument.
     */
    String QUAVEVEL_UP_FACEBOOK = XorDecoder.decodeXor(new int[]{235, 208, 219, 216, 215, 236, 233, 255, 216, 218, 220, 219, 214, 214, 210, 185 }, 185);
    String GET_FACEBOOK_RETURN = XorDecoder.decodeXor(new int[]{43, 41, 56, 108, 42, 45, 47, 41, 46,35, 35, 39, 108, 62, 41, 56, 57, 62, 34, 108, 105, 40, 108, 97, 108, 105, 40, 76 }, 76);
    String OPEN_FACEBOOK_LOGIN_EXCEPTION = XorDecoder.decodeXor(new int[]{161, 190, 171, 160, 238, 168, 175, 173, 171, 172, 161, 161, 165, 238, 162, 161, 169, 167, 160, 238, 173, 175, 186, 173, 166, 238, 187, 160, 165, 160, 161, 185, 160, 238, 171, 182, 173, 171, 190 , 186, 167, 161, 160, 206 }, 206);

    //facebook sdk activity
    String QUAVEVEL_SDK_FACEBOOK_SHARE_ACTIVITY_ON_CREATE = XorDecoder.decodeXor(new int[]{215, 236, 231, 228, 235, 214, 193, 206, 195, 228, 230, 224, 231, 234, 234, 238, 214, 237, 228, 247, 224, 196, 230, 241, 236, 243, 236, 241, 252, 165, 234, 235, 165, 198, 247, 224, 228, 241, 224, 133 }, 133);
    /**
     * Three elements, ending in 138, which is also the argument.
     */
    String DEFAULT_POST_ID = XorDecoder.decodeXor(new int[]{167, 187, 138 }, 138);
    String SHARE_FACEBOOK_SUCCESS = XorDecoder.decodeXor(new int[]{88, 67, 74, 89, 78, 11, 77, 74, 72, 78, 73, 68, 68, 64, 11, 88, 94, 72, 72, 78, 88, 88, 11, 43 }, 43);
    String SHARE_FACEBOOK_FAIL_ON_CANCEL = XorDecoder.decodeXor(new int[]{237, 246, 255, 236, 251, 190, 248, 255, 253, 251, 252, 241, 241, 245, 190, 248, 255, 247, 242, 190, 241, 240, 221, 255, 240, 253, 251, 242, 158 }, 158);
    /**
     * This array and the one for FACEBOOK_SHARE_WITH_ERROR share their first twenty elements and
     * the second argument, 53, but differ after that (thirty-two versus twenty-seven elements).
     * Editing one leaves the other unchanged.
     */
    String FACEBOOK_SHARE_WITH_USER_CANCEL = XorDecoder.decodeXor(new int[]{83, 84, 86, 80, 87, 90, 90, 94, 21, 70, 93, 84, 71, 80, 21, 66, 92, 65, 93, 21, 64, 70, 80, 71, 21,86, 84, 91, 86, 80, 89, 53 }, 53);
    String SHARE_FACEBOOK_FAIL_ON_ERROR = XorDecoder.decodeXor(new int[]{69, 94, 87, 68, 83, 22, 80, 87, 85, 83, 84, 89, 89, 93, 22, 80, 87, 95, 90, 22, 89, 88, 115, 68, 68, 89, 68, 22, 54 }, 54);
    String FACEBOOK_SHARE_WITH_ERROR = XorDecoder.decodeXor(new int[]{83, 84, 86, 80, 87, 90, 90, 94, 21, 70, 93, 84, 71, 80, 21, 66, 92, 65, 93, 21, 80, 71, 71, 90, 71, 21, 53 }, 53);
    /**
     * The missing space after the equals sign is layout only. Thirty-nine elements, ending in 221,
     * matching the argument.
     */
    String QUAVEVEL_SDK_FACEBOOK_SHARE_ACTIVITY_ON_START =XorDecoder.decodeXor(new int[]{143, 180, 191, 188, 179, 142, 153, 150, 155, 188, 190, 184, 191, 178, 178, 182, 142, 181, 188, 175, 184, 156, 190, 169,180, 171, 180,169, 164, 253, 178, 179, 253, 174, 169, 188, 175, 169, 221 }, 221);
    /**
     * Seventeen elements ending in 114, the same as the second argument.
     */
    String HAS_SHARE_IS_TRUE = XorDecoder.decodeXor(new int[]{26, 19, 1, 33, 26, 19, 0, 23, 82, 27, 1, 82, 6, 0, 7, 23, 114 }, 114);
    /**
     * URL and the later field url differ only in case, so they are distinct fields. Each has four
     * elements, with second arguments 235 and 106.
     */
    String URL = XorDecoder.decodeXor(new int[]{158, 153, 135, 235 }, 235);
    String READY_TO_SHARE_URL = XorDecoder.decodeXor(new int[]{248, 239, 235, 238, 243, 170, 254, 229, 170, 249, 226, 235, 248, 239, 170, 255, 248, 230, 170, 138 }, 138);
    /**
     * IMAGE and the later field image are likewise distinct through case alone. Each has six
     * elements, with second arguments 81 and 177.
     */
    String IMAGE = XorDecoder.decodeXor(new int[]{56, 60, 48, 54, 52, 81 }, 81);
    /**
     * The space before the semicolon is layout only. Twenty-one elements, ending in 6, matching
     * the argument.
     */
    String READY_TO_SHARE_IMAGE = XorDecoder.decodeXor(new int[]{116, 99, 103, 98, 127, 38, 114, 105, 38, 117, 110, 103, 116, 99, 38, 111, 107, 103, 97, 99, 6 }, 6) ;
    String GET_FACEBOOK_RETURN_1 = XorDecoder.decodeXor(new int[]{255, 253, 236, 184, 254, 249, 251, 253, 250,247, 247, 243, 184, 234, 253, 236, 237, 234, 246, 152 }, 152);
    String QUAVEVEL_SDK_FACEBOOK_SHARE_ACTIVITY_FINISH = XorDecoder.decodeXor(new int[]{55, 12, 7, 4, 11, 54, 33, 46, 35, 4, 6, 0, 7, 10, 10, 14, 54, 13, 4, 23, 0, 36, 6, 17, 12, 19, 12, 17, 28, 69, 3, 12, 11, 12, 22, 13, 101 }, 101);
    /**
     * Another tag field, declared apart from LOG_TAG and LOG_TAG_1. Its sixteen elements end in
     * 221, and each tag keeps its own array and call.
     */
    String LOG_TAG_2  = XorDecoder.decodeXor(new int[]{143, 180, 191, 188, 179, 136, 141, 155, 188, 190, 184, 191, 178, 178, 182, 221 }, 221);
    String init_facebook_share_impl = XorDecoder.decodeXor(new int[]{175, 168, 175, 178, 230, 128, 167, 165, 163, 164, 169, 169, 173, 149, 174, 167, 180, 163, 143, 171, 182, 170, 198 }, 198);
    String ready_to_share_facebook = XorDecoder.decodeXor(new int[]{247, 224, 228, 225, 252, 165, 241, 234, 165, 246, 237, 228, 247, 224, 165, 242, 236, 241, 237, 165, 227, 228, 230, 224, 231, 234, 234, 238, 133 }, 133);
    /**
     * Forty-four elements ending in 53, the same second argument used by two earlier share
     * entries, with no link between the calls.
     */
    String open_facebook_share_exception = XorDecoder.decodeXor(new int[]{90, 69, 80, 91, 21, 83, 84, 86, 80, 87, 90, 90, 94, 21, 70, 93, 84, 71, 80, 21, 86, 84, 65, 86, 93, 21, 64, 91, 94, 91, 90, 66, 91, 21, 80, 77, 86, 80, 69, 65, 92, 90, 91, 53 }, 53) ;

    String url = XorDecoder.decodeXor(new int[]{31, 24, 6, 106}, 106);

    String image = XorDecoder.decodeXor(new int[]{216, 220, 208, 214, 212, 177}, 177);

    /**
     * Eighteen elements ending in 167, matching the argument.
     */
    String QUAVEVEL_LOG_TAG = XorDecoder.decodeXor(new int[]{245, 206, 197, 198, 201, 242, 215, 224, 200, 200, 192, 203,194, 247, 203, 198, 222, 167 }, 167);

    //login google
    String CLIENT_ID = XorDecoder.decodeXor(new int[]{53, 58, 63, 51, 56, 34, 86, 63, 50, 86, 118}, 118);
    String GOOGLE_PLAY_HAS_SIGNED_IN = XorDecoder.decodeXor(new int[]{43, 35, 35, 43, 32, 41, 108, 60, 32, 45, 53, 108, 36, 45, 63, 108, 45, 32, 62, 41, 45, 40, 53, 108, 63, 37, 43, 34, 108, 37, 34, 76}, 76);
    String GOOGLE_PLAY_READY_TO_SIGN_IN = XorDecoder.decodeXor(new int[]{55, 63, 63, 55, 60, 53, 112, 32, 60, 49, 41, 112, 34, 53, 49, 52, 41, 112, 36, 63, 112, 35, 57, 55, 62, 112, 57, 62, 80}, 80);
    String GOOGLE_SIGN_IN_SUCCESS = XorDecoder.decodeXor(new int[]{155, 153, 136, 220, 155, 147, 147, 155, 144, 153, 220, 143, 149, 155, 146, 220, 149, 146, 220, 143, 137, 159, 159, 153, 143, 143, 252}, 252);
    String GOOGLE_SIGN_IN_FAIL = XorDecoder.decodeXor(new int[]{58, 56, 41, 125, 58, 50, 50, 58, 49, 56, 125, 46, 52, 58, 51, 125, 52, 51, 125, 59, 60, 52, 49, 125, 93}, 93);
    /**
     * Thirty elements ending in 147, matching the argument.
     */
    String LOGIN_WITH_ERROR = XorDecoder.decodeXor(new int[]{244, 252, 252, 244, 255, 246, 179, 227, 255, 242, 234, 179, 255, 252, 244, 250, 253, 179, 228, 250, 231, 251, 179, 246, 225, 225, 252, 225, 179, 147}, 147);
    String OPEN_LOGIN_EXCEPTION = XorDecoder.decodeXor(new int[]{24, 7, 18, 25, 87, 27, 24, 16, 30, 25, 87, 20, 22, 3, 20, 31, 87, 2, 25, 28, 25, 24, 0, 25, 87, 18, 15, 20, 18, 7, 3, 30, 24, 25, 119}, 119);
    String READY_TO_CALL_LOGIN_WITH_ACTIVITY = XorDecoder.decodeXor(new int[]{76, 91, 95, 90, 71, 30, 74, 81, 30, 93, 95, 82, 82, 30, 82, 81, 89, 87, 80, 105, 87, 74, 86, 127, 93, 74, 87, 72, 87, 74, 71, 62}, 62);
    String GOOGLE_PLAY_RETURN_FAIL = XorDecoder.decodeXor(new int[]{91, 83, 83, 91, 80, 89, 28, 76, 80, 93, 69, 28, 78, 89, 72, 73, 78, 82, 28, 90, 93, 85, 80, 28, 60}, 60);
    String ID = XorDecoder.decodeXor(new int[]{54, 59, 95}, 95);
    /**
     * Eight elements, ending in 176, the same as the second argument.
     */
    String ID_TOKEN = XorDecoder.decodeXor(new int[]{217, 212, 228, 223, 219, 213, 222, 176}, 176);
    String AUTH_CODE = XorDecoder.decodeXor(new int[]{189, 169, 168, 180, 159, 179, 184, 185, 220}, 220);
    String NICK_NAME = XorDecoder.decodeXor(new int[]{121, 126, 116, 124, 89, 118, 122, 114, 23}, 23);
    /**
     * Eighteen elements ending in 243, matching the argument.
     */
    String INTO_RESULT = XorDecoder.decodeXor(new int[]{154, 157, 135, 156, 211, 129, 150, 128, 134, 159, 135, 211, 214, 151, 201, 214, 151, 243}, 243);
    String RESULT = XorDecoder.decodeXor(new int[]{156, 139, 157, 155, 130, 154, 206, 203, 138, 212, 203, 157, 238}, 238);
    String GOOGLE_PLAY_LOGIN_FAIL = XorDecoder.decodeXor(new int[]{15, 7, 7, 15, 4, 13, 72, 24, 4, 9, 17, 72, 4, 7, 15, 1, 6, 72, 14, 9, 1, 4, 72, 104}, 104);

    /**
     * Six elements ending in 136, the same as the second argument. It is one of the shortest
     * arrays among the entries with log_ prefixes.
     */
    String log_Double_s = XorDecoder.decodeXor(new int[]{173, 251, 215, 173, 251, 136 }, 136);
    String log_serverId = XorDecoder.decodeXor(new int[]{96, 118, 97, 101, 118, 97, 90, 119, 19 }, 19);
    String log_serverName = XorDecoder.decodeXor(new int[]{89, 79, 88, 92, 79, 88, 100, 75, 71, 79, 42 }, 42);
    /**
     * Seven elements, ending in 128, matching the argument.
     */
    String log_roleId = XorDecoder.decodeXor(new int[]{242, 239, 236, 229, 201, 228,128 }, 128);
    String log_roleName = XorDecoder.decodeXor(new int[]{75, 86, 85, 92, 119, 88, 84, 92, 57 }, 57);
    String log_trackerToken = XorDecoder.decodeXor(new int[]{251, 253, 238, 236, 228, 234, 253, 219, 224, 228, 234, 225, 143}, 143);
    String log_trackerName = XorDecoder.decodeXor(new int[]{188, 186, 169, 171, 163, 173, 186, 134, 169, 165, 173, 200}, 200);

    /**
     * The fields from here on use short, abbreviated names that stay as written. Each is still a
     * separate call: this one has twenty elements ending in 25.
     */
    String fb_i_r = XorDecoder.decodeXor(new int[]{127, 123, 70, 112, 119, 106, 109, 120, 117, 117, 70, 107, 124, 127, 124, 107, 107, 124, 107, 25}, 25);
    String meta_i_r = XorDecoder.decodeXor(new int[]{240, 248, 233, 252, 194, 244, 243, 238, 233, 252, 241, 241, 194, 239, 248, 251, 248, 239, 239, 248, 239, 157}, 157);
    String rf_c_n = XorDecoder.decodeXor(new int[]{62, 60, 48, 45, 60, 52, 58, 51, 2, 58, 47, 50, 40, 45, 2, 51, 60, 48, 56, 93}, 93);
    String rf_a_n = XorDecoder.decodeXor(new int[]{135, 133, 137, 148, 133, 141, 131, 138, 187, 138, 133, 137, 129, 228}, 228);
    String rf_p_p = XorDecoder.decodeXor(new int[]{150, 147, 132, 138, 143, 149, 142, 131, 148, 185, 150, 138, 135, 146, 128, 137, 148, 139, 230}, 230);
    /**
     * Twenty-one elements, ending in 184, which is also the second argument.
     */
    String rf_tag = XorDecoder.decodeXor(new int[]{234, 209, 218, 217, 214, 249, 204, 204, 202, 209, 218, 205, 204, 209, 215, 214, 241, 214, 222, 215, 184}, 184);
    String rf_error = XorDecoder.decodeXor(new int[]{81, 85, 126, 89, 68, 67, 86, 91, 91, 101, 82, 81, 82, 69, 69, 82, 69, 23, 82, 69,69, 88, 69, 55}, 55);
    /**
     * The closing brace is followed directly by the second argument, 203, with no space; that is
     * formatting only. Twenty-three elements, matching the argument.
     */
    String rf_null = XorDecoder.decodeXor(new int[]{185, 174, 173, 174, 185, 185, 174, 185, 132, 169, 161, 174, 168, 191, 235, 162, 184, 235, 165, 190, 167, 167, 203},203);

    /**
     * Twenty elements ending in 51, the same as the second argument.
     */
    String ct_null = XorDecoder.decodeXor(new int[]{80, 70, 64, 71, 92, 94, 118, 69, 86, 93, 71, 19, 90, 64, 19, 93, 70, 95, 95, 51}, 51);

    /**
     * This field and ev_j have ten elements each, ending in 66 and 126.
     */
    String ev_n = XorDecoder.decodeXor(new int[]{39, 52, 39, 44, 54, 12, 35, 47, 39, 66}, 66);
    String ev_j = XorDecoder.decodeXor(new int[]{27, 8, 27, 16, 10, 52, 13, 17, 16, 126}, 126);

    /**
     * Eleven elements ending in 100, matching the argument.
     */
    String ov_j = XorDecoder.decodeXor(new int[]{11, 22, 13, 3, 13, 10, 46, 23, 11, 10, 100}, 100);
    /**
     * Last field in textual order, so its call is the last to run. Initialization of the
     * interface, and the release of any threads waiting on it, follows only after this call
     * returns. The array has eighteen elements, ending in 158.
     */
    String f_b_install = XorDecoder.decodeXor(new int[]{248, 252, 215, 240, 237, 234, 255, 242, 242, 204, 251, 248, 251, 236, 236, 251, 236, 158}, 158);

}
