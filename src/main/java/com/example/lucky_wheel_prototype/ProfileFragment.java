/*
 * Shows the signed-in user's profile and a menu of app links, and lets the user log in, edit the
 * profile, pick an avatar, log out, share the app and check for updates. onCreateView reads the
 * current user from the MultiLoginManager singleton, binds views, wires click handlers and then
 * calls updateUserInfo, which is the one place that repaints the header from currentUser, userBio
 * and userAvatarUri. Edits, the avatar picker result, logout and onResume all change those fields
 * and then repaint. The bio and avatar are held only in this fragment's fields, while the nickname
 * is passed to the login manager.
 */
package com.example.lucky_wheel_prototype;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.example.lucky_wheel_prototype.auth.LoginActivity;
import com.example.lucky_wheel_prototype.auth.MultiLoginManager;
import com.example.lucky_wheel_prototype.auth.UserInfo;

import kotlin.text.StringsKt;

public final class ProfileFragment extends Fragment {

    
    public static final Companion Companion = new Companion();
    
    /**
     * Request code sent by openImagePicker; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int PICK_IMAGE_REQUEST = 1;

    /**
     * Set from the picker result and cleared on logout. While a user is signed in and this is
     * null, updateUserInfo leaves whatever image the avatar view already shows.
     */
    private Uri userAvatarUri;
    /**
     * Empty means the header subtitle falls back to a line derived from the login type.
     */
    private String userBio = "";
    /** The last edit-profile dialog; the avatar preview lives in its window. */
    private AlertDialog editProfileDialog;

        /**
         * Assigned in onCreateView; onResume reads it as well, relying on the fragment lifecycle
         * running onCreateView first.
         */
        private MultiLoginManager loginManager;
    /**
     * Null means logged out. It is re-read from the manager in onCreateView and onResume and set
     * to null by logout.
     */
    private UserInfo currentUser;
    
        private ConstraintLayout loginArea;
    private TextView loginText;
    private TextView loginSubText;
    private ImageView avatarImage;
    private ImageButton editProfileButton;
    private Button logoutButton;


    /**
     * currentUser must be loaded before updateUserInfo runs, and initViews must run before
     * setupListeners and updateUserInfo, because both of those dereference the view fields that
     * initViews assigns.
     */
    @Override
    @Nullable
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        
                loginManager = MultiLoginManager.Companion.getInstance();
        currentUser = loginManager.getCurrentUser();
        
                initViews(view);
        setupListeners();
        updateUserInfo();
        
        return view;
    }
    
    /**
     * Binds the header views and wires the menu rows. It all sits in one try, so a missing id
     * stops the remaining bindings and is only printed; fields not yet assigned stay null.
     */
    private final void initViews(View view) {
        try {
                        loginArea = view.findViewById(R.id.loginArea);
            loginText = view.findViewById(R.id.loginText);
            loginSubText = view.findViewById(R.id.loginSubText);
            avatarImage = view.findViewById(R.id.userAvatar);
            editProfileButton = view.findViewById(R.id.editProfileButton);
            logoutButton = view.findViewById(R.id.logoutButton);

            // 分享应用
            view.findViewById(R.id.shareAppLayout).setOnClickListener(v -> onShareClick(this, v));
            // 关于我们
            view.findViewById(R.id.aboutUsLayout).setOnClickListener(v -> onAboutUsClick(this, v));
            // 用户协议
            view.findViewById(R.id.userAgreementLayout).setOnClickListener(v -> onUserAgreementClick(this, v));
                          // 隐私政策
              view.findViewById(R.id.privacyPolicyLayout).setOnClickListener(v -> onPrivacyPolicyClick(this, v));
            // 帮助与客服
            view.findViewById(R.id.helpServiceLayout).setOnClickListener(v -> onHelpServiceClick(this, v));

            // 检查更新
            view.findViewById(R.id.layout_check_update).setOnClickListener(v -> onCheckUpdateClick(this, v));
            // Falls back to "1.0.0" when the package lookup throws (see getAppVersion).
            String versionName = getAppVersion();
            ((TextView) view.findViewById(R.id.versionInfoText)).setText("版本：" + versionName);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The click helpers take the fragment explicitly and ignore the clicked view; each one
     * forwards to a single instance method.
     */
    static void onShareClick(ProfileFragment fragment, View view) {
        fragment.shareApp();
    }

    static void onAboutUsClick(ProfileFragment fragment, View view) {
        fragment.showAboutUs();
    }

    static void onUserAgreementClick(ProfileFragment fragment, View view) {
        fragment.navigateToUserAgreement();
    }

            static void onPrivacyPolicyClick(ProfileFragment fragment, View view) {
        fragment.navigateToPrivacyPolicy();
    }

    static void onHelpServiceClick(ProfileFragment fragment, View view) {
        fragment.showHelpService();
    }

    static void onCheckUpdateClick(ProfileFragment fragment, View view) {
        fragment.checkUpdate();
    }
    
    /**
     * Needs initViews to have run first; if a field is still null, the NullPointerException is
     * caught here and the remaining buttons get no listener.
     */
    private final void setupListeners() {
        try {
            // 登录区域点击
            loginArea.setOnClickListener(v -> onLoginAreaClick(this, v));
            // 编辑资料按钮
            editProfileButton.setOnClickListener(v -> onEditProfileClick(this, v));
            // 退出登录按钮
            logoutButton.setOnClickListener(v -> onLogoutClick(this, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The branch is chosen from currentUser at click time, so the same area either opens login or
     * shows details.
     */
    static void onLoginAreaClick(ProfileFragment fragment, View view) {
        if (fragment.currentUser == null) {
            fragment.navigateToLoginActivity();
        } else {
            fragment.showUserDetails();
        }
    }

    /**
     * A logged-out user gets a "log in first" toast and is sent to the login screen instead of
     * seeing the dialog.
     */
    static void onEditProfileClick(ProfileFragment fragment, View view) {
        if (fragment.currentUser == null) {
            fragment.showToast("请先登录");
            fragment.navigateToLoginActivity();
        } else {
            fragment.showEditProfileDialog();
        }
    }

    static void onLogoutClick(ProfileFragment fragment, View view) {
        fragment.showLogoutConfirmDialog();
    }
    
    /**
     * A non-empty bio takes precedence over the login-type line. For example, with an empty bio
     * and a PHONE login, the subtitle becomes "手机账号: " followed by the phone number. A null login
     * type, or a type not listed in the switch, shows the "click for details" text.
     */
    private final void updateUserInfo() {
        try {
            if (currentUser != null) {
                                String nickname = currentUser.getNickname();
                                loginText.setText(nickname != null ? nickname : "用户");
                
                                if (userBio.length() > 0) {
                    loginSubText.setText(userBio);
                } else {
                    String subText;
                    MultiLoginManager.LoginType loginType = currentUser.getLoginType();
                    if (loginType == null) {
                        subText = "点击查看详情";
                    } else {
                        switch (loginType) {
                            case PHONE:
                                subText = "手机账号: " + currentUser.getPhone();
                                break;
                            case EMAIL:
                                subText = "邮箱账号: " + currentUser.getEmail();
                                break;
                            case WECHAT:
                                subText = "微信账号";
                                break;
                            case QQ:
                                subText = "QQ账号";
                                break;
                            default:
                                subText = "点击查看详情";
                                break;
                        }
                    }
                    
                    loginSubText.setText(subText);
                }
                
                                if (userAvatarUri != null) {
                    try {
                        // If the URI cannot be loaded, the default user icon is shown instead.
                        avatarImage.setImageURI(userAvatarUri);
                    } catch (Exception e) {
                                                avatarImage.setImageResource(R.drawable.icon_user);
                    }
                }
                
                                logoutButton.setVisibility(View.VISIBLE);
                
            } else {
                                loginText.setText("点击登录");
                loginSubText.setText("登录享受更多功能");
                
                                // Logging out resets the avatar here, since the signed-in branch
                                // above never clears it.
                                avatarImage.setImageResource(R.drawable.icon_user);
                
                                logoutButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private final void navigateToLoginActivity() {
        try {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("打开登录页面失败");
        }
    }
    
    /**
     * Builds a new dialog on each call and stores it in editProfileDialog so that onActivityResult
     * can find the preview. The fields are prefilled from the current nickname, the bio and any
     * chosen avatar.
     */
    private final void showEditProfileDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_profile, null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("编辑个人资料")
                .setView(dialogView)
                .setCancelable(true)
                .create();
        editProfileDialog = dialog;

        EditText nicknameEdit = dialogView.findViewById(R.id.nicknameEditText);
        EditText bioEdit = dialogView.findViewById(R.id.bioEditText);
        ImageView avatarPreview = dialogView.findViewById(R.id.avatarPreview);

        if (currentUser != null) {
            nicknameEdit.setText(currentUser.getNickname());
        }
        bioEdit.setText(userBio);
        if (userAvatarUri != null) {
            avatarPreview.setImageURI(userAvatarUri);
        }

        dialogView.findViewById(R.id.chooseAvatarButton)
                .setOnClickListener(v -> onChooseAvatarClick(this, v));
        dialogView.findViewById(R.id.saveButton)
                .setOnClickListener(v -> {
                    // Input is trimmed before it is checked, so "  Amy " is saved as "Amy" and an
                    // input of only spaces counts as empty.
                    String newNickname = StringsKt.trim(nicknameEdit.getText().toString()).toString();
                    String newBio = StringsKt.trim(bioEdit.getText().toString()).toString();

                    // An empty nickname returns early, so the dialog stays open for correction.
                    if (newNickname.length() == 0) {
                        showToast("昵称不能为空");
                        return;
                    }

                    // With no signed-in user, nothing is saved and the dialog stays open.
                    UserInfo user = currentUser;
                    if (user != null) {
                        user.setNickname(newNickname);
                        // The bio is assigned before updateUserInfo so that the repaint shows the
                        // new subtitle; only the nickname is sent to the login manager.
                        userBio = newBio;
                        loginManager.updateUserInfo(user);
                        updateUserInfo();
                        showToast("资料更新成功");
                        dialog.dismiss();
                    }
                });
        dialogView.findViewById(R.id.cancelButton)
                .setOnClickListener(v -> onCancelDialogClick(dialog, v));

        dialog.show();
    }

    static void onChooseAvatarClick(ProfileFragment fragment, View view) {
        fragment.openImagePicker();
    }

    /**
     * The button index is ignored; any positive confirmation logs out.
     */
    static void onLogoutConfirmed(ProfileFragment fragment, DialogInterface dialog, int which) {
        fragment.logout();
    }

    static void onCancelDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
    
    /**
     * The negative button has no listener, so it only closes the dialog.
     */
    private final void showLogoutConfirmDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle("退出登录")
                .setMessage("确定要退出登录吗？")
                .setPositiveButton("确定", (dialog, which) -> onLogoutConfirmed(this, dialog, which))
                .setNegativeButton("取消", null)
                .show();
    }
    
    private final void showUserDetails() {
        try {
            showToast("用户信息详情");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for an image from the shared media store. The answer arrives in onActivityResult under
     * PICK_IMAGE_REQUEST.
     */
    private final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }
    
    /**
     * Local state is cleared after the manager logs out and before the repaint, so the header
     * switches to the logged-out layout. If the manager throws, the fields keep their old values
     * and an error toast is shown.
     */
    private final void logout() {
        try {
            loginManager.logout();
            userBio = "";
            userAvatarUri = null;
            currentUser = null;

            updateUserInfo();

            showToast("已退出登录");
        } catch (Exception e) {
            e.printStackTrace();
            showToast("退出登录失败");
        }
    }
    
    /**
     * Assembles a fixed plain-text message and opens the system chooser. The download section
     * depends on isAppPublished, and any failure ends in a "share failed" toast.
     */
    private final void shareApp() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "推荐一个超好用的幸运转盘应用");
            
            StringBuilder shareBuilder = new StringBuilder();
            shareBuilder.append("🎡 推荐一个超好用的应用给你！\n\n");
            shareBuilder.append("📱 Tita Wheel - 幸运转盘\n");
            shareBuilder.append("✨ 功能丰富的决策工具，包括：\n");
            shareBuilder.append("• 幸运转盘抽奖\n");
            shareBuilder.append("• 摇骰子游戏\n");
            shareBuilder.append("• 塔罗牌占卜\n");
            shareBuilder.append("• 星座运势\n");
            shareBuilder.append("• 决策硬币\n");
            shareBuilder.append("• 更多神秘功能...\n\n");
            shareBuilder.append("🎯 让选择困难症患者的福音！\n");
            shareBuilder.append("🎨 支持多种精美主题切换\n");
            shareBuilder.append("📊 记录历史，查看运势趋势\n\n");
            
            if (isAppPublished()) {
                shareBuilder.append("📲 立即下载：\n");
                shareBuilder.append("Google Play: https://play.google.com/store/apps/details?id=com.example.lucky_wheel_prototype\n");
                shareBuilder.append("官网下载: https://luckywheel.example/download\n\n");
            } else {
                shareBuilder.append("📲 应用即将上架，敬请期待！\n");
                shareBuilder.append("🌐 了解更多: https://luckywheel.example\n");
                shareBuilder.append("📧 获取内测版本: contact@luckywheel.example\n\n");
            }
            
            shareBuilder.append("#幸运转盘 #决策工具 #塔罗牌 #星座运势 #TitaWheel");
            
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBuilder.toString());
            startActivity(Intent.createChooser(shareIntent, "分享 Tita Wheel"));
        } catch (Exception e) {
            e.printStackTrace();
            showToast("分享失败");
        }
    }
    
    private final void showTutorials() {
        showToast("图文教程正在开发中...");
    }

    /**
     * The intent comes from a WebViewActivity factory. Failure to build or start it is reported
     * with a toast; the same pattern is used by the agreement, privacy and help methods below.
     */
    private final void showAboutUs() {
        try {
            Intent intent = WebViewActivity.Companion.aboutUs(requireContext());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("打开关于我们页面失败");
        }
    }
    
    private final void navigateToUserAgreement() {
        try {
            Intent intent = WebViewActivity.Companion.termsAndConditions(requireContext());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("打开用户协议页面失败");
        }
    }
    
              private final void navigateToPrivacyPolicy() {
        try {
            Intent intent = WebViewActivity.Companion.privacyPolicy(requireContext());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("打开隐私政策页面失败");
        }
    }
    
    private final void showHelpService() {
        try {
            Intent intent = WebViewActivity.Companion.helpAndSupport(requireContext());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("打开帮助与客服页面失败");
        }
    }
    
    private final void showAppRecord() {
        showToast("App备案信息");
    }
    
    /**
     * Uses getContext, which is null once the fragment is detached; handleUpdateCheckDone checks
     * isAdded before calling this.
     */
    private final void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Re-reads the user on every resume, so a login finished in LoginActivity shows up when this
     * screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
                currentUser = loginManager.getCurrentUser();
        updateUserInfo();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // A cancelled pick or a result with no data URI leaves the current avatar unchanged.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                try {
                    userAvatarUri = data.getData();
                    
                    // The preview is looked up in the edit dialog. If it is not found, only the
                    // profile avatar is updated.
                    View previewView = editProfileDialog != null ? editProfileDialog.findViewById(R.id.avatarPreview) : null;
                    ImageView avatarPreview = previewView instanceof ImageView ? (ImageView) previewView : null;
                    if (avatarPreview != null) {
                        avatarPreview.setImageURI(userAvatarUri);
                    }

                    // The header avatar is updated right away, even before the profile is saved.
                    avatarImage.setImageURI(userAvatarUri);
                    
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("加载图片失败");
                }
            }
        }
    }
    /**
     * Reads versionName from the package manager. Any exception, including a detached fragment in
     * requireContext, yields "1.0.0".
     */
    private final String getAppVersion() {
        try {
            return requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "1.0.0";
    }
    /**
     * Shows a checking status, then posts a callback on the main looper that runs 1500 ms later.
     * The status TextView is looked up once, at click time, and handed to the callback; if the
     * fragment has no view, the text steps are skipped.
     */
    private final void checkUpdate() {
        try {
            View view = getView();
            TextView statusText = view != null ? view.findViewById(R.id.text_update_status) : null;
            if (statusText != null) {
                statusText.setText("检查中...");
            }
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> handleUpdateCheckDone(statusText, this), 1500);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("检查更新失败");
        }
    }
    
    /**
     * Runs on the main thread after the delay and always reports that the app is current.
     */
    private static final void handleUpdateCheckDone(TextView statusText, ProfileFragment fragment) {
        if (statusText != null) {
            statusText.setText("已是最新版本");
        }
        // A fragment left before the delay ends has no context for the toast.
        if (fragment.isAdded()) {
            fragment.showToast("当前已是最新版本");
        }
    }
    
        /**
         * Returns false, so shareApp always takes its second branch.
         */
        private final boolean isAppPublished() {
                return false;
    }
    
        public static final class Companion {
        private Companion() {
        }
    }
}
