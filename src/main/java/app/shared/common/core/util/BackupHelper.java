/*
 * Writes and reads backups in the external storage root under two fixed names, so each write
 * replaces the previous file. writeText dumps every account as text. writeRecovery serialises each
 * account's ContentValues as a JSON object and encrypts the array. restore reverses that and
 * replaces the table through AccountDao. Both encrypted paths derive their key with cipher, from
 * the password and the salt kept in the file.
 */
package app.shared.common.core.util;

import android.content.ContentValues;
import android.os.Environment;

import com.zalmedor.ylz.fs.entity.Account;

import app.shared.common.core.dao.AccountDao;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Backups on external storage: every account as readable text, or a recovery backup that is
 * encrypted with a key made from the recovery password (salt, then IV, then AES-GCM data).
 */
public class BackupHelper {
    public static final String TEXT_FILE = "password_book.txt";
    public static final String RECOVERY_FILE = "password_book.backup";
    public final AccountDao dao;

    public BackupHelper(AccountDao dao) {
        this.dao = dao;
    }

    public File writeText() throws IOException {
        StringBuilder text = new StringBuilder();
        // query(null) returns the accounts of every classify.
        for (Account account : dao.query(null)) {
            // All four details are requested here, unlike the classify lists, which follow the
            // stored toggles.
            text.append('[').append(account.classify).append("] ").append(account.describe(true, true, true, true))
                    .append("\n第三方账号：").append(account.thirdParty).append("\n\n");
        }
        return write(TEXT_FILE, text.toString().getBytes(StandardCharsets.UTF_8));
    }

    public File writeRecovery(String recoveryPwd) throws Exception {
        JSONArray rows = new JSONArray();
        for (Account account : dao.query(null)) {
            ContentValues values = account.toValues();
            JSONObject row = new JSONObject();
            for (String key : values.keySet()) {
                // Every value is stored as a string, so restore gets strings back for every
                // column, account_id included.
                row.put(key, values.getAsString(key));
            }
            rows.put(row);
        }
        // A fresh salt and IV are made for each backup. GCM needs a unique IV for each encryption
        // under one key, and a new salt also changes the key.
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        SecureRandom random = new SecureRandom();
        random.nextBytes(salt);
        random.nextBytes(iv);
        byte[] data = cipher(Cipher.ENCRYPT_MODE, recoveryPwd, salt, iv).doFinal(rows.toString().getBytes(StandardCharsets.UTF_8));
        // The layout is bytes 0 to 15 salt, 16 to 27 IV, and from 28 the ciphertext with its
        // 16-byte GCM tag at the end. For example, a 100-byte JSON text gives a file of 28 + 116 =
        // 144 bytes.
        byte[] file = new byte[28 + data.length];
        System.arraycopy(salt, 0, file, 0, 16);
        System.arraycopy(iv, 0, file, 16, 12);
        System.arraycopy(data, 0, file, 28, data.length);
        return write(RECOVERY_FILE, file);
    }

    /**
     * Puts the recovery backup's accounts in place of the stored ones and returns how many. Throws
     * FileNotFoundException when there is no backup, and GeneralSecurityException for a wrong
     * password, changing nothing.
     */
    public int restore(String recoveryPwd) throws Exception {
        File source = new File(Environment.getExternalStorageDirectory(), RECOVERY_FILE);
        if (!source.exists()) {
            throw new FileNotFoundException(source.getPath());
        }
        byte[] file = Files.readAllBytes(source.toPath());
        // The same offsets are read back. A wrong password or altered bytes fail the GCM tag check
        // in doFinal before anything is parsed.
        byte[] data = cipher(Cipher.DECRYPT_MODE, recoveryPwd, Arrays.copyOfRange(file, 0, 16), Arrays.copyOfRange(file, 16, 28))
                .doFinal(file, 28, file.length - 28);
        JSONArray rows = new JSONArray(new String(data, StandardCharsets.UTF_8));
        List<Account> accounts = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            ContentValues values = new ContentValues();
            for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, row.getString(key));
            }
            accounts.add(new Account(values));
        }
        // Reached only after every row has parsed, so a failure above leaves the stored accounts
        // as they were.
        dao.replaceAll(accounts);
        return accounts.size();
    }

    private static Cipher cipher(int mode, String password, byte[] salt, byte[] iv) throws GeneralSecurityException {
        // PBKDF2 with 10000 iterations turns the password and salt into a 256-bit AES key. The
        // same inputs always give the same key, which is how restore matches writeRecovery.
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }

    private static File write(String name, byte[] content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }
}
