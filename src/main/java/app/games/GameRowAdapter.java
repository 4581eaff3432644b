/*
 * Builds the game list for one category section and opens games. The category name chooses the
 * source: "random" takes six random games whose game_site is not 2, "recent" reads stored JSON,
 * and any other name runs a substring match on the cat column. openGame keeps the stored recent
 * list to at most ten entries, with the latest played last. GameRowAdapter's "recent" branch
 * reverses that order for display.
 */
package app.games;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import browser.vego.me.R;
import browser.vego.me.activities.GameWebViewActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.binding.ImageTitleBinding;
import database.DataSyncTask;
import database.HistoryDatabase;
import app.download.PrefsStore;
import app.model.Game;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Game> games;
    public final Context context;

    public GameRowAdapter(Context context, String category) {
        this.context = context;
        // ORDER BY random() with LIMIT 6 gives up to six games in a new order each time an adapter
        // is built.
        if (category.equals("random")){
            Cursor cursor = DataSyncTask.getInstance(context).db
                    .rawQuery("SELECT * from game where game_site!=2 ORDER by random() LIMIT 6", null);
            cursor.moveToFirst();
            ArrayList<Game> list = new ArrayList<>();
            while (!cursor.isAfterLast()) {
                list.add(new Game(cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("url")),
                        cursor.getString(cursor.getColumnIndex("img")), cursor.getString(cursor.getColumnIndex("cat")),
                        cursor.getInt(cursor.getColumnIndex("orient"))));
                cursor.moveToNext();
            }
            cursor.close();
            games = list;
        }else if (category.equals("recent")){
            HistoryDatabase.getInstance(context);
            ArrayList<Game> list = new ArrayList<>();
            try {
                // Each array entry is a game's JSON text, or a nested object after a replay in
                // openGame. getString returns JSON text in both cases.
                String json = PrefsStore.RecentGameStore.getRecentGame(context);
                if (!json.isEmpty()) {
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = new JSONObject(array.getString(i));
                        // newest entries are stored last, so they go to the front
                        list.add(0,
                                new Game(object.getInt("id"), object.getString("name"), object.getString("url"),
                                        object.getString("img"), "", object.getInt("orient")));
                    }
                }
            } catch (JSONException e) {
                // On malformed JSON, parsing stops and games keeps the entries read so far, which
                // may be none.
                e.printStackTrace();
            }
            games = list;
        }
        else{
            DataSyncTask database = DataSyncTask.getInstance(context);
            // The name is bound as a parameter and wrapped in % wildcards, so "puzzle" matches a
            // cat value of "action,puzzle". A % or _ inside a name also acts as a wildcard.
            String query = "SELECT * from game WHERE cat like ? ORDER by random() LIMIT 6";
            Cursor cursor = database.db.rawQuery(query, new String[]{"%" + category + "%"});
            cursor.moveToFirst();
            ArrayList<Game> list = new ArrayList<>();
            while (!cursor.isAfterLast()) {
                list.add(new Game(cursor.getInt(cursor.getColumnIndex("id")),
                        cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("url")),
                        cursor.getString(cursor.getColumnIndex("img")), cursor.getString(cursor.getColumnIndex("cat")),
                        cursor.getInt(cursor.getColumnIndex("orient"))));
                cursor.moveToNext();
            }
            cursor.close();
            games = list;
        }
    }


    public class GameRowViewHolder extends RecyclerView.ViewHolder{

        public final ImageView image;
        public final TextView title;
        public final ImageTitleBinding binding;
        /**
         * GameClickListener reaches the context through this reference.
         */
        public final GameRowAdapter adapter = GameRowAdapter.this;

        public GameRowViewHolder(ImageTitleBinding b) {
            super(b.getRoot());
            binding = b;
            image = b.imageView;
            title = b.titleText;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_list_item, parent, false);
        return new GameRowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameRowViewHolder viewHolder = (GameRowViewHolder) holder;
        Game game = games.get(position);
        Glide.with(context).load(game.img).placeholder(R.drawable.game_placeholder).into(viewHolder.image);
        viewHolder.title.setText(game.name);
        // A new listener is set on each bind, so a recycled holder always opens the game now
        // shown.
        viewHolder.binding.getRoot().setOnClickListener(new GameClickListener(viewHolder, game));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Records the game in the recent list stored under "recentGame", then starts
     * GameWebViewActivity with the game's URL. A JSONException skips the history update, but the
     * game still launches.
     */
    public static void openGame(Context context, Game game) {
        HistoryDatabase history = HistoryDatabase.getInstance(context);
        try {
            String json = PrefsStore.RecentGameStore.getRecentGame(history.context);
            JSONArray array = new JSONArray();
            if (!json.isEmpty()) {
                array = new JSONArray(json);
            }
            // Games are matched by id only, and the first match wins.
            int index = 0;
            boolean found = false;
            for (int i = 0; i < array.length(); i++) {
                if (new JSONObject(array.getString(i)).getInt("id") == game.id) {
                    index = i;
                    found = true;
                    break;
                }
            }
            // keep at most 10 recent games; a game played again moves to the end
            if (!found) {
                // For example, with ten stored games, a new game drops entry 0 (the oldest) and is
                // appended, so the list stays at ten.
                if (array.length() >= 10) {
                    array.remove(0);
                }
                JSONObject object = new JSONObject();
                object.put("id", game.id);
                object.put("name", game.name);
                object.put("url", game.url);
                object.put("img", game.img);
                object.put("orient", game.orient);
                array.put(object.toString());
                PrefsStore.saveSetting(history.context, "recentGame", array.toString());
            } else {
                // A replayed game moves to the end. For example, [A, B, C] with A played again
                // becomes [B, C, A]. The old stored fields are kept and are not refreshed from
                // game.
                JSONObject object = new JSONObject(array.getString(index));
                array.remove(index);
                array.put(object);
                PrefsStore.saveSetting(history.context, "recentGame", array.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The launch happens after the history update and does not depend on whether it succeeded.
        Intent intent = new Intent(context, GameWebViewActivity.class);
        intent.putExtra("url", game.url);
        context.startActivity(intent);
    }
}
