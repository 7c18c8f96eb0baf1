/*
 * Keeps a cooldown deadline, in epoch milliseconds, in one preferences file reached through a
 * lazily created shared instance. startCooldown writes a deadline ahead of the clock,
 * isCoolingDown compares the current time against it, and clearCooldown resets it to zero.
 */
package io.presage.core;

import android.content.Context;
import android.content.SharedPreferences;

public class CooldownPrefs {
    public static volatile CooldownPrefs instance;
    public SharedPreferences.Editor editor;
    public Context context;
    public SharedPreferences prefs;
    
    public CooldownPrefs(Context aContext) {
        super();
        this.context = aContext;
    }
    
    public static CooldownPrefs getInstance(final Context aContext) {
        if(CooldownPrefs.instance == null) {
            CooldownPrefs.instance = new CooldownPrefs(aContext);
        }
        return CooldownPrefs.instance;
    }
    
    public final SharedPreferences getPrefs() {
        if(this.prefs == null) {
            this.prefs = this.context.getSharedPreferences("b5d29efa", 0);
        }
        return this.prefs;
    }
    
    public void clearCooldown() {
        // Only writes when a nonzero deadline is stored, so an already cleared cooldown costs no
        // commit.
        if(this.getPrefs().getLong("ef6123fa", 0L) != 0L) {
            if(this.editor == null) {
                this.editor = this.getPrefs().edit();
            }
            this.editor.putLong("ef6123fa", 0L).commit();
        }
    }
    
    public boolean isCoolingDown() {
        // An absent or zero deadline reads as 0, so this returns false.
        return System.currentTimeMillis() < this.getPrefs().getLong("ef6123fa", 0L);
    }
    
    // Stores the end of a 15-minute cooldown window.
    public void startCooldown() {
        if(this.editor == null) {
            this.editor = this.getPrefs().edit();
        }
        // For example, with the clock at 1,000,000 this stores 1,900,000, and isCoolingDown stays
        // true until the clock reaches that value.
        this.editor.putLong("ef6123fa", System.currentTimeMillis() + 900000L).commit();
    }
}
