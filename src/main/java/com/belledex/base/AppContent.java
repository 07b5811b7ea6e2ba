/*
 * Supplies this app's fixed content through static methods: string constants, localized category
 * labels read from the given Resources, new Fragment instances for settings screens, and the lists
 * behind the intro pages and the credits for translations and libraries. No method keeps or shares
 * state. Each call builds and returns a new object or list, so a caller can change what it gets
 * without affecting later calls. Methods taking Resources only look up strings by resource ID, so
 * the result depends on that Resources' current configuration.
 */
package com.belledex.base;

import android.app.Fragment;
import android.content.res.Resources;

import com.belledex.base.Browser.settings.AppearanceSettingsList;
import com.belledex.base.Browser.settings.MainSettingsList;
import com.belledex.base.Browser.settings.WebsitesFragment;
import com.belledex.base.Main.About.Contributor;
import com.belledex.base.Main.About.Copyright;
import com.belledex.base.Main.About.Library;
import com.belledex.base.Main.About.Translation;
import com.belledex.base.Main.Base.BaseFragment;
import com.belledex.base.Main.Intro.IntroItem;
import com.belledex.base.Main.Settings.fragments.AnimationSettingsFragment;
import com.belledex.browser.R;

import java.util.ArrayList;

/**
 * Extends BaseFragment, but every member shown is static, so callers read this content without
 * creating an instance.
 */
public class AppContent extends BaseFragment {

    /**
     * Returns the version code as a String literal rather than an int, so a caller that needs a
     * number has to parse it.
     */
    public static String getVersionCode() {
        return "3379968";
    }

    /**
     * Returns one fixed string on every call and does no work on it here. Inside the literal, \"
     * and \\ are Java escapes for a single quote and a single backslash, so those escapes must be
     * kept when the text is edited.
     */
    public static String getEncodedBlob() {
        return "99G8<BmPZ]pEZ[Fjd_Hl9R,QhhgY]o?>eJiFBBcfoGM<Gbi]]c%%X#R*bG<MdAbdmP&[b`jF8H0,2+pI_*lJ?J<;c?)DmG/Dnjb>8_[LDoen?ADg'H+q/C@_J.=e_i>\"lhSJXZD]1mh&KNi*RlNh(;ANYOQH=@KM=\\JdRd=Pm^%DZicK?KZ^;nMik,(9dMK.J-A%_h[fI'^KZ1A_cFdO>pRGjMYfXoeblZ\\];Ffih;A].FA/L:hZr:gDk?kKa#SR=f;'M#9O*)::;NE+,ZfqA-P+&IjQ,_EBpgQEniG%s</=*bG]r)^*#<-X9d.)r)YBbA>,Lsma*)_oc?^@IDHEd9nk'dop9>K7:C`==?@C80G8;H78>>K79(p3B_b`jeb>D8bB<DEJ";
    }

    /**
     * Returns the same constant homepage address on every call.
     */
    public static String getHomepageUrl() {
        return "https://short.example/homepage";
    }

    /**
     * Builds a new raw ArrayList holding five localized Strings. Callers receive them in the order
     * of these adds, so reordering the lines reorders the categories.
     */
    public static ArrayList getCategories(Resources resources) {
        ArrayList result = new ArrayList();

        result.add(resources.getString(R.string.Websites));
        result.add(resources.getString(R.string.Files));
        result.add(resources.getString(R.string.Network));
        result.add(resources.getString(R.string.Cache));
        result.add(resources.getString(R.string.View));

        return result;
    }

    /**
     * Categories that the UI page adds to its own four; this app adds none.
     */
    public static ArrayList getSummaryCategories(Resources resources) {
        // A new empty list is returned on each call, so a caller that appends to it changes no
        // shared list.
        return new ArrayList();
    }

    /**
     * Returns a one-element list holding the localized Others label.
     */
    public static ArrayList getOtherCategories(Resources resources) {
        ArrayList result = new ArrayList();

        result.add(resources.getString(R.string.Others));

        return result;
    }

    /**
     * Each of these factories builds a new platform android.app.Fragment on every call, so the
     * caller owns the instance and no fragment is reused between calls.
     */
    public static Fragment createUiFragment() {
        return new AppearanceSettingsList();
    }

    public static Fragment createMenuFragment() {
        return new MainSettingsList();
    }

    public static Fragment createWebsitesFragment() {
        return new WebsitesFragment();
    }

    public static Fragment createAnimationsFragment() {
        return new AnimationSettingsFragment();
    }

    /**
     * Builds eight intro pages, each from a title string, a body string and a drawable ID. All
     * eight use the same drawable.
     */
    public static ArrayList getIntroPages(Resources resources) {
        ArrayList result = new ArrayList();

        result.add(new IntroItem(resources.getString(R.string.Welcome), resources.getString(R.string.WelcomeText), R.drawable.themes_shape));
        result.add(new IntroItem(resources.getString(R.string.Customizations), resources.getString(R.string.CustomizationsText), R.drawable.themes_shape));
        result.add(new IntroItem(resources.getString(R.string.History), resources.getString(R.string.HistoryText), R.drawable.themes_shape));
        result.add(new IntroItem(resources.getString(R.string.Bookmarks), resources.getString(R.string.BookmarksText), R.drawable.themes_shape));
        result.add(new IntroItem(resources.getString(R.string.IcognitoMode), resources.getString(R.string.IcognitoModeText), R.drawable.themes_shape));
        result.add(new IntroItem(resources.getString(R.string.Tabs), resources.getString(R.string.TabsText), R.drawable.themes_shape));
        result.add(new IntroItem(resources.getString(R.string.Fairness), resources.getString(R.string.FairnessText), R.drawable.themes_shape));
        // The last page passes an empty body string instead of a resource lookup, so the intro
        // ends on a page that has a title and no text.
        result.add(new IntroItem(resources.getString(R.string.HaveFun), "", R.drawable.themes_shape));

        return result;
    }

    /**
     * Returns eleven translation credits, each a language label with a one-element Contributor
     * array. The labels are plain string literals, not resources, so they do not change with the
     * device locale.
     */
    public static ArrayList<Translation> getTranslations() {
        ArrayList<Translation> result = new ArrayList<>();

        result.add(new Translation("Vietnamese", new Contributor[] {
                new Contributor("Translator One", "1000001", "translator_one", "")
        }));
        result.add(new Translation("Polish", new Contributor[] {
                new Contributor("Translator Two", "1000002", "translator_two", "")
        }));
        result.add(new Translation("French", new Contributor[] {
                new Contributor("Translator Three", "1000003", "translator_three", "")
        }));
        result.add(new Translation("Swedish", new Contributor[] {
                new Contributor("Translator Four", "1000004", "translator_four", "")
        }));
        result.add(new Translation("Dutch", new Contributor[] {
                new Contributor("Translator Five", "1000005", "translator_five", "")
        }));
        result.add(new Translation("Spanish", new Contributor[] {
                new Contributor("(translator_six)", "1000006", "translator_six", "")
        }));
        result.add(new Translation("Portuguese", new Contributor[] {
                new Contributor("Translator Seven", "1000007", "translator_seven", "")
        }));
        result.add(new Translation("Russian", new Contributor[] {
                new Contributor("Translator Eight", "1000008", "translator_eight", "")
        }));
        result.add(new Translation("Lithuanian", new Contributor[] {
                new Contributor("(translator_nine)", "1000009", "translator_nine_alt", "")
        }));
        // This is the only entry whose fourth Contributor argument is not empty. It holds an HTML
        // anchor string, so whatever displays that field receives markup.
        result.add(new Translation("Chinese (Simplified)", new Contributor[] {
                new Contributor("(translator_ten)", "1000010", "translator_ten", "<a href=\"https://social.example/translator_ten_alt\">translator_ten_alt</a>")
        }));
        result.add(new Translation("Turkish", new Contributor[] {
                new Contributor("Translator Eleven", "1000011", "translator_eleven", "")
        }));

        return result;
    }

    public static ArrayList<Library> getLibraries() {
        ArrayList<Library> result = new ArrayList<>();

        result.add(new Library("AdvancedWebView", new Copyright[] {
                new Copyright("", "delight.im <info@delight.im>")
        }, "delight-im/Android-AdvancedWebView", "Apache"));

        result.add(new Library("ObservableScrollView", new Copyright[] {
                new Copyright("2014", "Library Author")
        }, "ksoichiro/Android-ObservableScrollView", "Apache"));

        result.add(new Library("Depth", new Copyright[] {
                new Copyright("2016", "Agens AS")
        }, "danielzeller/Depth-LIB-Android-", "MIT"));

        return result;
    }
}
