/*
 * Builds random passwords on one screen. A password drawn from the checked character types goes to
 * passwordView, and a rewarded password drawn from all six groups goes to resultView. onCreate
 * binds the views and wires four buttons through ActivityClickListener kinds 0 to 3. Both the
 * create and ad buttons open showOffer, whose watch button hands the dialog to
 * DialogAdClickListener. Both paths go through randomPassword, which clears and refills history,
 * so history holds the characters of whichever password was made last. A daemon Timer starts the
 * first ad request half a second after onCreate.
 */
package com.ardaulger.passwordgenerator;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.ActivityClickListener;
import app.ui.DialogAdClickListener;
import app.ui.MultiClickListener;
import app.ui.PostTask;

import com.google.android.gms.internal.ads.od;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

/**
 * The password screen: a password from the checked character types, and a rewarded one of a typed length.
 */
public class SifreUretActivity extends Activity {
    /**
     * One shared generator for every instance and both password paths.
     */
    static final SecureRandom random = new SecureRandom();
    /**
     * Parallel to groups: the name at index i selects groups[i], e.g. "num" at index 3 selects
     * "0123456789".
     */
    static final List<String> types = Arrays.asList("kharf", "bharf", "sym", "num", "spac", "brac");
    static final String[] groups = {"abcdefghijklmnopqrstuvwxyz", "ABCDEFGHIJKLMNOPQRSTUVWXYZ",
            "!\"#$%&'*+,-./:;<=>?@\\^_`|~", "0123456789", " ", "()[]{}"};

    public EditText lengthEdit;
    public TextView statusText;
    public TextView passwordView;
    /**
     * Names from types that generateShort draws on; if it is empty, random.nextInt(0) throws for
     * any length above zero.
     */
    public final ArrayList<String> selectedTypes = new ArrayList<>();
    // The characters that the current generation has used so far.
    public final ArrayList<Character> history = new ArrayList<>();
    public CheckBox letterCheck;
    public CheckBox upperCheck;
    public CheckBox symbolCheck;
    public CheckBox digitCheck;
    public CheckBox spaceCheck;
    public CheckBox bracketCheck;
    public od rewardedAd;
    public View adButton;
    public ProgressBar adProgress;
    public TextView adStatusText;
    public Handler handler;
    public EditText valueInput;
    public Button createButton;
    public TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sifre_uret);
        lengthEdit = findViewById(R.id.lengthEdit);
        statusText = findViewById(R.id.statusText);
        passwordView = findViewById(R.id.passwordView);
        letterCheck = findViewById(R.id.letterCheck);
        upperCheck = findViewById(R.id.upperCheck);
        symbolCheck = findViewById(R.id.symbolCheck);
        digitCheck = findViewById(R.id.digitCheck);
        spaceCheck = findViewById(R.id.spaceCheck);
        bracketCheck = findViewById(R.id.bracketCheck);
        adButton = findViewById(R.id.adButton);
        adProgress = findViewById(R.id.adProgress);
        adStatusText = findViewById(R.id.adStatusText);
        valueInput = findViewById(R.id.valueInput);
        createButton = findViewById(R.id.createButton);
        resultView = findViewById(R.id.resultView);
        findViewById(R.id.plusButton).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.minusButton).setOnClickListener(new ActivityClickListener(this, 1));
        findViewById(R.id.copyButton).setOnClickListener(new ActivityClickListener(this, 2));
        findViewById(R.id.generateButton).setOnClickListener(new ActivityClickListener(this, 3));
        createButton.setOnClickListener(view -> showOffer());
        adButton.setOnClickListener(view -> showOffer());
        // Main-looper handler, so work posted through it runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // The first ad request is made once the screen is up; PostTask moves it to the main thread.
        new Timer(true).schedule(new PostTask(this), 500);
    }

    void showOffer() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.offer_dialog);
        dialog.findViewById(R.id.watchButton).setOnClickListener(new DialogAdClickListener(this, dialog));
        // The close button gets a listener holding this dialog, separate from the watch button's
        // ad listener.
        dialog.findViewById(R.id.closeButton).setOnClickListener(new MultiClickListener(0, dialog));
        dialog.show();
    }

    // Picks each character from a random one of the given types, recording it in history.
    static String randomPassword(SifreUretActivity activity, List<String> chosen, int length) {
        activity.history.clear();
        StringBuilder password = new StringBuilder();
        for (int index = 0; index < length; index++) {
            // A type is chosen first and a character second, so types weigh equally rather than
            // characters. With "num" and "spac" chosen, the single space still makes up about half
            // of a password, while each digit gets about one twentieth. A name missing from types
            // makes indexOf return -1, and the array lookup then throws.
            String group = groups[types.indexOf(chosen.get(random.nextInt(chosen.size())))];
            char character = group.charAt(random.nextInt(group.length()));
            activity.history.add(character);
            password.append(character);
        }
        return password.toString();
    }

    public static void generateShort(SifreUretActivity activity, int length) {
        activity.passwordView.setText(randomPassword(activity, activity.selectedTypes, length));
    }

    // Long passwords read their length from the field themselves.
    public static void generateLong(SifreUretActivity activity) {
        // Non-numeric or empty text makes parseInt throw NumberFormatException before anything is
        // generated.
        generateShort(activity, Integer.parseInt(activity.lengthEdit.getText().toString()));
    }

    // The rewarded password draws on every character group.
    public static void createPassword(SifreUretActivity activity, int length) {
        // Passing the full types list gives each of the six groups a one-in-six share per
        // character.
        activity.resultView.setText(randomPassword(activity, types, length));
    }
}
