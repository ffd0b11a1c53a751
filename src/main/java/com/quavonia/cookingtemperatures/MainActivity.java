/*
 * Builds the app's single screen: an expandable list of food categories that open into their foods
 * with temperatures, plus a banner ad. onCreate loads the unit preference into Settings and fills
 * the category list and the food-list map through prepareListData. It then hands all three to the
 * adapter. Picking a unit in the options menu updates Settings and invalidates the list so its
 * rows redraw.
 */
package com.quavonia.cookingtemperatures;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<Category> listDataHeader;
    /**
     * The keys are the resolved category label strings, the same text Category.getLabel() returns.
     * addChild finds the current category's list through this key.
     */
    HashMap<String, List<Food>> listDataChild;
    private Settings settings;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        settings = new Settings(this);

        expListView = findViewById(R.id.lvExp);

        // Must run before the adapter is built, because this call is what creates both
        // collections; otherwise the adapter would receive null.
        prepareListData();

        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild, settings);
        expListView.setAdapter(listAdapter);

        // Look up the AdView as a resource and load a request.
        final AdView adView = this.findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder()
            .setRequestAgent("android_studio:ad_template").build();
        adView.loadAd(adRequest);
    }

    /**
     * Adds the category and an empty list under the same resolved label. Every later
     * addChild/addChildInfo call attaches to this category until the next header is created.
     */
    private void createHeader(int id, String icon) {
        listDataHeader.add(new Category(getResources().getString(id), icon));
        listDataChild.put(getResources().getString(id), new ArrayList<Food>());
    }

    /**
     * Appends to the list of the most recently created header with no note. If no header exists
     * yet, get(size() - 1) throws. A null temperature omits that doneness level.
     */
    private void addChild(int id, Integer bloody, Integer medium, Integer wellDone) {
        listDataChild.get(listDataHeader.get(listDataHeader.size() - 1).getLabel())
            .add(new Food(getResources().getString(id), bloody, medium, wellDone, null));

    }

    /**
     * Same as addChild, but it also resolves a note string resource and stores it as the food's
     * info.
     */
    private void addChildInfo(int id, Integer bloody, Integer medium, Integer wellDone, int info) {
        listDataChild.get(listDataHeader.get(listDataHeader.size() - 1).getLabel())
            .add(new Food(getResources().getString(id), bloody, medium, wellDone, getResources().getString(info)));

    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Adding child data
        createHeader(R.string.beef, "B");
        // Arguments after the name are Celsius values for rare, medium and well done, in that
        // order. RumpSteak's null rare value, for example, makes its rare string null.
        addChild(R.string.BeefTenderloin, 53, 58, 70);
        addChild(R.string.Entrecote, 55, 60, 70);
        addChild(R.string.SirloinSteak, 55, 60, 70);
        addChild(R.string.RumpSteak, null, 60, 70);
        addChild(R.string.FlankSteak, 56, 58, 70);
        addChild(R.string.RostBeef, 55, 60, 70);
        addChild(R.string.chuck, 55, 60, 70);
        addChild(R.string.ShoulderClod, null, 70, 80);
        addChild(R.string.Brisket, null, 85, 90);
        addChild(R.string.GroundBeef, null, null, 70);
        addChild(R.string.Liver, null, null, 70);

        createHeader(R.string.pork, "P");
        addChild(R.string.PorkTenderloin, null, 65, 70);
        addChild(R.string.PorkChop, null, 65, 70);
        addChild(R.string.GroundMeat, null, null, 70);
        addChild(R.string.BostonButt, null, null, 75);
        addChild(R.string.Ham, null, null, 70);
        addChild(R.string.ChristmasHam, null, null, 72);
        addChild(R.string.Belly, null, null, 80);

        createHeader(R.string.fish, "F");
        addChild(R.string.salmon, null, 50, 55);
        addChild(R.string.halibut, null, 53, 57);
        addChild(R.string.Cod, null, 53, 57);
        addChild(R.string.Tuna, 32, 50, 55);
        addChild(R.string.Mackerel, null, 50, 60);

        createHeader(R.string.Lamb, "L");
        addChild(R.string.LambTenderloin, 58, 64, 70);
        addChild(R.string.SteakofLamb, 58, 64, 70);
        addChild(R.string.LambRibs, 58, 64, 70);

        createHeader(R.string.Game, "G");
        addChild(R.string.ReindeerSteak, 58, 64, 70);
        addChild(R.string.DeerFillet, 52, 57, 65);
        addChild(R.string.DeerSteak, 55, 62, 68);
        addChild(R.string.SaddleOfVenison, null, 60, 65);
        addChild(R.string.VenisonSteak, null, 65, 70);
        addChild(R.string.ElkFillet, 58, 64, 70);
        addChild(R.string.ElkSteak, 60, 70, 75);
        addChild(R.string.ElkEntrecote, 58, 65, 70);
        addChild(R.string.WildBoar, 58, 65, 70);
        addChild(R.string.Pigeon, null, null, 74);

        createHeader(R.string.Chicken, "C");
        // The category and the food share one string resource here, so the entry's label matches
        // its header text.
        addChildInfo(R.string.Chicken, null, null, 75, R.string.NearTheBone);
        addChildInfo(R.string.ChickenWings, null, null, 75, R.string.NearTheBone);
        addChild(R.string.ChickenFillet, null, null, 72);
        addChildInfo(R.string.ChickenDrumsticks, null, null, 75, R.string.NearTheBone);

        createHeader(R.string.Turkey, "T");
        addChildInfo(R.string.Turkey, null, null, 72, R.string.NearTheBone);
        addChild(R.string.TurkeyBreast, null, null, 72);
        addChild(R.string.TurkeyFillet, null, null, 72);

        createHeader(R.string.Duck, "D");
        addChild(R.string.Duck, 55, 62, 70);
        addChild(R.string.DuckBreast, 55, 62, 70);
        addChild(R.string.DuckLeg, null, 62, 70);

        // Each category's foods are sorted by resolved label only after everything has been added,
        // so the order of the calls above does not affect the display. Categories keep their
        // insertion order. String.compareTo is case-sensitive, so uppercase letters sort before
        // lowercase.
        for (final List<Food> data : listDataChild.values()) {
            Collections.sort(data, new Comparator<Food>() {
                @Override
                public int compare(final Food lhs, final Food rhs) {
                    return lhs.getLabel().compareTo(rhs.getLabel());
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle action bar item clicks here.
        final int id = item.getItemId();

        // Any other item id leaves the setting unchanged, but the list is still invalidated below.
        if (id == R.id.action_celcius) {
            settings.setFarenheight(false);
        } else if (id == R.id.action_farenheight) {
            settings.setFarenheight(true);
        }
        // Makes the list rebuild its rows so the temperature strings reflect the new unit.
        listAdapter.notifyDataSetInvalidated();

        return super.onOptionsItemSelected(item);
    }

}
