/*
 * The fields default to "", "" and 0, so none starts null.
 */
package model;

/**
 * One catalog wallpaper of the border settings lists: its id, picture URL and "new" badge flag.
 */
public class RewardedAdHolder {
    public String id = "";
    public String imageUrl = "";
    public int isNew = 0;
}
