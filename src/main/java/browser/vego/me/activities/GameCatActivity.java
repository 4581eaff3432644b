/*
 * Lists the games of one category in a three-column grid. onCreate takes the category name from
 * the "cat" intent extra and queries the game table through DataSyncTask's database. It turns each
 * row into a Game and hands the list to a GameAdapter. A missing name or an empty result shows a
 * toast and calls finish().
 */
package browser.vego.me.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.games.GameAdapter;

import app.binding.ImageRecyclerBaseBinding;

import browser.vego.me.R;

import database.DataSyncTask;

import java.util.ArrayList;

import app.listeners.GameCatClickListener;

import app.model.Game;

import app.download.AppUtils;

public class GameCatActivity extends AppCompatActivity {


    public ImageRecyclerBaseBinding binding;
    public String category;
    /**
     * Holds the query result. The adapter receives these elements through addAll into its own
     * list, not this list object.
     */
    public ArrayList<Game> games;
    public ImageView backButton;
    public TextView titleView;
    public RecyclerView gameList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=
                DataBindingUtil.setContentView(this, R.layout.activity_game_cat);
        category=getIntent().getStringExtra("cat");
        if(category==null||category.isEmpty()){
            Toast.makeText(this,"missing categories name",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // games whose category contains the given name, best ranked first
        DataSyncTask dataSyncTask=DataSyncTask.getInstance(GameCatActivity.this);
        // The name is wrapped in % wildcards and bound as an argument, so a row matches when its
        // cat column contains the name anywhere; for example, "action" matches a cat value of
        // "action,puzzle". Rows come back highest rank first.
        Cursor cursor=dataSyncTask.db.rawQuery("SELECT * from game WHERE cat LIKE ? ORDER by rank DESC",
                new String[]{"%"+category+"%"});
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and list stays empty.
        cursor.moveToFirst();
        ArrayList<Game> list=new ArrayList<>();
        while(!cursor.isAfterLast()){
            // Each column is looked up by name on every row. The six values fill the Game
            // constructor in the order id, name, url, img, cat, orient.
            list.add(new Game(cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("name")),cursor.getString(cursor.getColumnIndex("url")),
                    cursor.getString(cursor.getColumnIndex("img")),cursor.getString(cursor.getColumnIndex("cat")),
                    cursor.getInt(cursor.getColumnIndex("orient"))));
            cursor.moveToNext();
        }
        // Closed once all rows are copied, because the Game objects hold plain values and no
        // longer need the cursor.
        cursor.close();
        games=list;
        if(games.size()==0){
            Toast.makeText(this,"no items in this categories "+category,Toast.LENGTH_SHORT).show();
            finish();
        }

        backButton=binding.imageView;
        titleView=binding.titleText;
gameList=binding.recyclerView;
        if(AppUtils.isRtl(this)){
            // setRotationY(180) mirrors the back arrow around its vertical axis for right-to-left
            // layouts.
            backButton.setRotationY(180);
        }

        backButton.setOnClickListener(new GameCatClickListener(this, 0));

        titleView.setText(AppUtils.getStringByName(this,category));

        GridLayoutManager layoutManager=new GridLayoutManager(this,3);
        gameList.setLayoutManager(layoutManager);
        // Tells RecyclerView that changes to the adapter's contents do not change its own size,
        // which spares a full relayout on each insert.
        gameList.setHasFixedSize(true);
        GameAdapter adapter=new GameAdapter(this);
        // size is read before addAll so that the insert notice starts at the first new row. For
        // example, an adapter that already holds 2 games and receives 5 reports the range starting
        // at 2 with count 5.
        int size=adapter.games.size();
        adapter.games.addAll(games);
        adapter.notifyItemRangeInserted(size,games.size());
        gameList.setAdapter(adapter);
    }


}
