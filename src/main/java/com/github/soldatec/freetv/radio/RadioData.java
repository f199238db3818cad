package com.github.soldatec.freetv.radio;

/**
 * One channel tile: its logo drawable, two labels and the page that a tap opens.
 */
public class RadioData {
    private int img;
    private String script;
    private String semiscript;
    private String url;

    public RadioData(int img, String script, String semiscript, String url) {
        this.img = img;
        this.script = script;
        this.semiscript = semiscript;
        this.url = url;
    }

    public int getImg() {
        return img;
    }

    public String getScript() {
        return script;
    }

    public String getSemiscript() {
        return semiscript;
    }

    public String getUrl() {
        return url;
    }
}
