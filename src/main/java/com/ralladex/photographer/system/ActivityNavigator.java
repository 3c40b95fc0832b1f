package com.ralladex.photographer.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.ralladex.photographer.R;
import com.ralladex.photographer.activity.activity.ActivityDetailActivity;
import com.ralladex.photographer.util.DialogUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Keeps the stack of open screens (BaseActivity adds itself in onCreate and removes itself when it
 * finishes) and the app-wide helpers the screens share: starting screens, the version check's
 * update dialog, image rotation, the ID card check and unit conversion.
 */
public class ActivityNavigator {

    private static ActivityNavigator instance;

    /**
     * Open screens in the order they were created; the last one is the current screen.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityNavigator() {
    }

    public static synchronized ActivityNavigator getInstance() {
        if (instance == null) {
            instance = new ActivityNavigator();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The screen created last that is still open, or null when none is.
     */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishActivity(Activity activity) {
        removeActivity(activity);
        activity.finish();
    }

    public void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Closes every open screen, newest first.
     */
    public void exitApp(Context context) {
        List<Activity> open = new ArrayList<>(activities);
        for (int i = open.size() - 1; i >= 0; i--) {
            finishActivity(open.get(i));
        }
        activities.clear();
    }

    /**
     * Opens the detail screen of one activity (event), which reads "activityId" and
     * "activityTitle".
     */
    public static void openActivityDetail(Context context, String activityId, String activityTitle) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("activityTitle", activityTitle);
        context.startActivity(intent);
    }

    /**
     * The installed version code, or 0 if the package can't be read.
     */
    public int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The installed version name, or "" if the package can't be read.
     */
    public String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Shows the new version's description; confirming downloads the apk from url, with the text
     * of titleRes as the title of the download notification.
     */
    public void showUpdateDialog(Context context, String url, int titleRes, String description) {
        DialogUtils.getInstance().showUpdateDialog(context, url, titleRes, description);
    }

    /**
     * Turns the picture at path upright as its EXIF orientation says and writes it back in place.
     * A picture that is already upright, or can't be read, is left as it is.
     */
    public void rotateImage(String path) {
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (degrees == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (rotated != bitmap) {
                rotated.recycle();
            }
            bitmap.recycle();
        }
    }

    /**
     * Checks a resident ID card number (15 digits, or 17 digits plus a check digit or X).
     *
     * @return "" when the number is valid, else the reason to show the user
     */
    public String checkIdCard(String idCard) {
        String number = idCard.trim();
        if (number.length() != 15 && number.length() != 18) {
            return "身份证号码长度应为15位或18位";
        }
        String digits = number.length() == 18 ? number.substring(0, 17) : number;
        if (!digits.matches("\\d+")) {
            return "身份证号码除最后一位外都应为数字";
        }
        String birthday = number.length() == 18 ? number.substring(6, 14) : "19" + number.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            if (date.after(new Date())) {
                return "身份证号码中的出生日期无效";
            }
        } catch (ParseException e) {
            return "身份证号码中的出生日期无效";
        }
        if (number.length() == 18) {
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (digits.charAt(i) - '0') * weights[i];
            }
            if (Character.toUpperCase(number.charAt(17)) != checkCodes[sum % 11]) {
                return "身份证号码校验位不正确";
            }
        }
        return "";
    }

    /**
     * Name of the role chosen when signing up for an activity: 1 photographer, 2 model, 3 just for
     * fun (the three tiles of ApplyActviityActivity); "" for any other value.
     */
    public static String getRoleName(int role) {
        switch (role) {
            case 1:
                return "摄影师";
            case 2:
                return "模特";
            case 3:
                return "纯粹玩玩";
            default:
                return "";
        }
    }

    /**
     * Icon of an activity type on the home list.
     */
    public static int getTypeIcon(int typeId) {
        switch (typeId) {
            case 1:
                return R.drawable.ic_activity_type_1;
            case 2:
                return R.drawable.ic_activity_type_2;
            case 3:
                return R.drawable.ic_activity_type_3;
            case 4:
                return R.drawable.ic_activity_type_4;
            default:
                return R.drawable.ic_activity_type_other;
        }
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
