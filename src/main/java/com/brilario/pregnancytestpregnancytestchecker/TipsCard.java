/*
 * Plain data holder for one card in the tips list, whose type decides which row layout TipsAdapter
 * uses.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import java.util.List;

/**
 * Pojo for the tip card
 */

public class TipsCard {
    public String title;
    public String text;
    public String imageName;
    public String storeUrl;
    /**
     * CARD_FERTILE selects the fertile layout in TipsAdapter; CARD_TIPS and CARD_ADS both get the
     * tip layout.
     */
    public Type type;
    /**
     * Read only for fertile cards and shown as is, so it must already be formatted for display.
     */
    public String dueDate;
    /**
     * Handed to DaysAdapter as the nested list's data for fertile cards.
     */
    public List<String> fertitleList;

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }


    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }


    public String getText() {
        return text;
    }

    public List<String> getFertitleList() {
        return fertitleList;
    }

    public void setFertitleList(List<String> fertitleList) {
        this.fertitleList = fertitleList;
    }

    public void setText(String text) {

        this.text = text;
    }

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Card type enum
     */
    public enum Type {
        CARD_TIPS,
        CARD_ADS,
        CARD_FERTILE,
    }

}
