package com.evsator.Tables.SubscriptionPackage;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "subscription_package")
public class SubscriptionPackage {
    /**
     * Left at 0 by the constructor; the insert statement turns 0 into NULL so SQLite chooses the
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int server_db_id; //server database unique id for subscription_package
    private String subscription_package_for;
    private String subscription_package_name;
    private String subscription_package_description;
    /**
     * Amount and tax are kept as text, so callers must parse them before any arithmetic.
     */
    private String subscription_amount;
    private String subscription_tax;
    private int subscription_validity_days;

    public SubscriptionPackage(int server_db_id, String subscription_package_for, String subscription_package_name, String subscription_package_description, String subscription_amount, String subscription_tax, int subscription_validity_days) {
        this.server_db_id = server_db_id;
        this.subscription_package_for = subscription_package_for;
        this.subscription_package_name = subscription_package_name;
        this.subscription_package_description = subscription_package_description;
        this.subscription_amount = subscription_amount;
        this.subscription_tax = subscription_tax;
        this.subscription_validity_days = subscription_validity_days;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getServer_db_id() {
        return server_db_id;
    }

    public String getSubscription_package_name() {
        return subscription_package_name;
    }

    public String getSubscription_package_description() {
        return subscription_package_description;
    }

    public String getSubscription_amount() {
        return subscription_amount;
    }

    public String getSubscription_tax() {
        return subscription_tax;
    }

    public int getSubscription_validity_days() {
        return subscription_validity_days;
    }

    public String getSubscription_package_for() {
        return subscription_package_for;
    }
}
