/*
 * Edits a new user's profile end to end. Each field is changed on its own edit screen or dialog,
 * and the avatar is chosen through the image selector. The profile screen shows the values before
 * they are saved to the backend. Later checks read the stored profile through the app's user model
 * and compare the uploaded avatar byte for byte with the local picture. They also cover a blank
 * nick name, a cancelled pick, a birthday screen left unpicked and the shape of the date picker.
 * The model helpers keep a one-element array so an asynchronous call can hand its result to the
 * waiting test.
 */
package com.ralladex.photographer.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.MainActivity;
import com.ralladex.photographer.activity.me.EditAddressActivity;
import com.ralladex.photographer.activity.me.EditBrithdayActivity;
import com.ralladex.photographer.activity.me.EditNickNameActivity;
import com.ralladex.photographer.activity.me.EditSiginInforActivity;
import com.ralladex.photographer.activity.me.UserInforActivity;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.model.impl.user.UserMImpl;
import com.ralladex.photographer.entity.UserInforEntity;
import com.yancy.imageselector.ImageSelectorActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class EditProfileTest extends ProfileScreens {

    @Test
    public void theEditedProfileIsSavedAndShownOnTheMeTab() throws Exception {
        String phone = newLoggedInUser();
        ActivityController<MainActivity> main = openMeTab(nickOf(phone));
        UserInforActivity profile = open(main.get(), R.id.rl_icon, UserInforActivity.class);

        // Each edit screen takes its text and hands it back on save, and the profile shows it
        // before anything is sent to the server.
        typeAndSave(open(profile, R.id.rl_nike, EditNickNameActivity.class), R.id.ed_nick_name, "小明");
        typeAndSave(open(profile, R.id.rl_sigin, EditSiginInforActivity.class), R.id.ed_sigin, "爱拍照");
        typeAndSave(open(profile, R.id.rl_location, EditAddressActivity.class), R.id.ed_addrsss, "杭州西湖");
        EditBrithdayActivity birthday = open(profile, R.id.rl_birthday, EditBrithdayActivity.class);
        birthday.findViewById(R.id.rl_brithday).performClick();
        // Month 5 and day 3 come out as "1990-05-03". The month wheel therefore holds the calendar
        // month, and the shown date is zero-padded.
        pickDate(1990, 5, 3);
        save(birthday);
        profile.findViewById(R.id.rl_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_female).performClick();
        String picture = pickPicture(profile);
        // Nothing is saved yet; these are the values the profile screen holds before the save tap.
        assertEquals(Arrays.asList("小明", "女", "1990-05-03", "爱拍照", "杭州西湖"), shownProfile(profile));

        profile.findViewById(R.id.rl_save_infor).performClick();
        idleUntil("the saved profile", profile::isFinishing);
        assertEquals("修改成功", latestToast());
        // Pausing and resuming makes the me tab load the user again, so the new nick name shows
        // without the tab being reopened.
        main.pause().resume();
        idleUntil("the new nick name on the me tab", () -> texts(main.get()).contains("小明"));
        UserInforActivity reopened = open(main.get(), R.id.rl_icon, UserInforActivity.class);
        assertEquals(Arrays.asList("小明", "女", "1990-05-03", "爱拍照", "杭州西湖"), shownProfile(reopened));
        String icon = ((UserInforEntity) reopened.getIntent().getParcelableExtra("userInfor")).getIcon();
        // The stored icon is a path relative to the backend's base URL. Its bytes must equal the
        // picked file's, so the upload kept the picture unchanged.
        assertArrayEquals(Files.readAllBytes(new File(picture).toPath()), download(BACKEND.baseUrl() + icon));
    }

    @Test
    public void anEmptyNickNameIsNotHandedBack() {
        String phone = newLoggedInUser();
        UserInforActivity profile = open(openMeTab(nickOf(phone)).get(), R.id.rl_icon, UserInforActivity.class);
        EditNickNameActivity nick = open(profile, R.id.rl_nike, EditNickNameActivity.class);
        assertEquals(nickOf(phone), text(nick, R.id.ed_nick_name));
        ((EditText) nick.findViewById(R.id.ed_nick_name)).setText("   ");
        // Spaces alone count as empty. The screen refuses with a toast and stays open, and the
        // profile keeps the old nick name.
        save(nick);
        assertEquals("昵称不能为空", latestToast());
        assertFalse(nick.isFinishing());
        assertEquals(nickOf(phone), text(profile, R.id.tv_nick_name));
    }

    @Test
    public void aCancelledPickAndABirthdayScreenLeftUnpickedKeepTheStoredOnes() throws Exception {
        String phone = newLoggedInUser();
        // The birthday and the avatar are stored through the model first, so the test has stored
        // values that the unpicked screens must leave in place.
        String icon = storeProfile(nickOf(phone), "1990-05-03", picture());
        UserInforActivity profile = open(openMeTab(nickOf(phone)).get(), R.id.rl_icon, UserInforActivity.class);
        assertEquals("1990-05-03", text(profile, R.id.tv_brithday));

        profile.findViewById(R.id.rl_head).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The cancelled pick hands back no data, and the later save keeps the stored avatar path.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        EditBrithdayActivity birthday = open(profile, R.id.rl_birthday, EditBrithdayActivity.class);
        save(birthday);
        assertTrue(birthday.isFinishing());
        profile.findViewById(R.id.rl_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_female).performClick();
        profile.findViewById(R.id.rl_save_infor).performClick();
        idleUntil("the saved profile", profile::isFinishing);

        UserInforEntity saved = storedProfile();
        assertEquals(icon, saved.getIcon());
        assertEquals("1990-05-03", saved.getBrithday());
        // Tapping the female option is stored as sex 1.
        assertEquals(1, saved.getSex());
    }

    @Test
    public void theBirthdayPickerOffersOnlyYearMonthAndDay() {
        String phone = newLoggedInUser();
        UserInforActivity profile = open(openMeTab(nickOf(phone)).get(), R.id.rl_icon, UserInforActivity.class);
        EditBrithdayActivity birthday = open(profile, R.id.rl_birthday, EditBrithdayActivity.class);
        birthday.findViewById(R.id.rl_brithday).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Exactly three wheels means the picker asks for year, month and day and nothing more.
        assertEquals(3, views(picker.getWindow().getDecorView(), NumberPicker.class).size());
    }

    private static void typeAndSave(Activity editScreen, int field, String text) {
        type(editScreen, field, text);
        save(editScreen);
    }

    private static List<String> shownProfile(UserInforActivity profile) {
        return Arrays.asList(text(profile, R.id.tv_nick_name), text(profile, R.id.tv_sex),
                text(profile, R.id.tv_brithday), text(profile, R.id.tv_sigin), text(profile, R.id.tv_location));
    }

    /** Turns the open time picker's wheels to the date and confirms. */
    private static void pickDate(int year, int month, int day) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheels are taken in view-tree order as year, month and day, and the last Button in
        // the dialog is taken as the confirm button.
        List<NumberPicker> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        List<Button> buttons = views(picker.getWindow().getDecorView(), Button.class);
        buttons.get(buttons.size() - 1).performClick();
    }

    /** A picture in the device's Pictures folder, with the backend's avatar placeholder as content. */
    private static File picture() throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs creates the folder if it is missing, because Files.write fails when the parent
        // folder does not exist.
        folder.mkdirs();
        File picture = new File(folder, "me.png");
        Files.write(picture.toPath(), download(BACKEND.baseUrl() + "/static/avatar.png"));
        return picture;
    }

    /** Taps the avatar row and picks the one picture in the picker; returns the path handed back. */
    private static String pickPicture(UserInforActivity profile) throws Exception {
        picture();
        // The permission is granted before the selector opens so that it can list the picture
        // written just above.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        profile.findViewById(R.id.rl_head).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick.intent).setup().get();
        GridView grid = views(picker.getWindow().getDecorView(), GridView.class).get(0);
        // the camera tile comes first
        idleUntil("the picture in the picker", () -> grid.getAdapter().getCount() == 2);
        // Position 1 is the picture that picture() wrote. The selector's result code and intent
        // are then forwarded to the profile, as on return from a started activity.
        grid.performItemClick(null, 1, 1);
        shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The returned path is the first entry of the selector's result list, the file the profile
        // later uploads.
        return shadowOf(picker).getResultIntent().getStringArrayListExtra(ImageSelectorActivity.EXTRA_RESULT).get(0);
    }

    /** Saves a birthday and an avatar through the app's own model; returns the stored avatar's path. */
    private static String storeProfile(String nickName, String birthday, File icon) {
        HttpResult[] saved = new HttpResult[1];
        // Of the entity's nine constructor arguments, only the avatar path, the nick name and the
        // birthday are filled in here. The subscriber stores the result in a one-element array
        // because the lambda cannot assign a local.
        new UserMImpl().editUserInfor(token(), userId(),
                new UserInforEntity(0, icon.getPath(), nickName, 0, birthday, "", "", "", 0))
                .subscribe(result -> saved[0] = result, error -> fail(error.getMessage()));
        idleUntil("the stored profile", () -> saved[0] != null);
        // The path returned is the one the backend now reports, which the later save in the test
        // must leave unchanged.
        return storedProfile().getIcon();
    }

    /** The profile the backend keeps, read through the app's own model. */
    private static UserInforEntity storedProfile() {
        UserInforEntity[] stored = new UserInforEntity[1];
        new UserMImpl().getUserInfor(token(), userId()).subscribe(
                entity -> stored[0] = entity, error -> fail(error.getMessage()));
        // Waits until the subscriber has stored the entity; an error goes to fail with its message
        // instead.
        idleUntil("the stored profile", () -> stored[0] != null);
        return stored[0];
    }
}
