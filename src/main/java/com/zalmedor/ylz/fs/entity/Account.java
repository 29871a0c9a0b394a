/*
 * Holds one account record as plain public fields and converts it both ways through ContentValues
 * keyed by the tb_account column names. The constructor and toValues must keep the same nine keys;
 * thirdParty maps to the third_party column. describe renders a multi-line text with the name and
 * password always first, the layout BackupTest looks for in the text backup.
 */
package com.zalmedor.ylz.fs.entity;

import android.content.ContentValues;

/** One stored account; mobile and thirdParty hold the picked numbers and third parties as text. */
public class Account {
    public String classify;
    public String name;
    public String account;
    public String password;
    public String email;
    public String question;
    public String answer;
    public String mobile;
    public String thirdParty;

    /**
     * Leaves every field null, and toValues then puts null for each column.
     */
    public Account() {
    }

    /** From a tb_account row. */
    public Account(ContentValues values) {
        // getAsString gives null for an absent key, so a row missing a column leaves that field
        // null rather than failing.
        classify = values.getAsString("classify");
        name = values.getAsString("name");
        account = values.getAsString("account");
        password = values.getAsString("password");
        email = values.getAsString("email");
        question = values.getAsString("question");
        answer = values.getAsString("answer");
        mobile = values.getAsString("mobile");
        thirdParty = values.getAsString("third_party");
    }

    /**
     * Builds a new ContentValues on each call with all nine columns, nulls included, so an insert
     * or update written from it covers every column.
     */
    public ContentValues toValues() {
        ContentValues values = new ContentValues();
        values.put("classify", classify);
        values.put("name", name);
        values.put("account", account);
        values.put("password", password);
        values.put("email", email);
        values.put("question", question);
        values.put("answer", answer);
        values.put("mobile", mobile);
        values.put("third_party", thirdParty);
        return values;
    }

    /** Name and password, then each other field only where asked for. */
    public String describe(boolean showAccount, boolean showMobile, boolean showEmail, boolean showAnswer) {
        // The StringBuilder constructor throws on a null name, while append writes a null field as
        // the text null. For example, name 公司邮箱 with only showAccount gives the name, then a 密码
        // line, then an 账号 line.
        StringBuilder text = new StringBuilder(name).append("\n密码：").append(password);
        if (showAccount) {
            text.append("\n账号：").append(account);
        }
        if (showMobile) {
            text.append("\n手机号：").append(mobile);
        }
        if (showEmail) {
            text.append("\n邮箱：").append(email);
        }
        if (showAnswer) {
            // Question and answer share one line, joined by a spaced slash.
            text.append("\n密保：").append(question).append(" / ").append(answer);
        }
        return text.toString();
    }
}
