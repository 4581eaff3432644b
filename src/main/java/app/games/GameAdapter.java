/*
 * Shows a list of Game objects as image-and-title tiles. The caller fills the public games list,
 * and each tile gets a click listener for its game.
 */
package app.games;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import browser.vego.me.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.binding.ImageTitleBinding;
import app.model.Game;

public class GameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * This list starts empty and is never filled here, so nothing shows until a caller supplies
     * games.
     */
    public ArrayList<Game> games = new ArrayList<>();

    public GameAdapter(Context context) {
        this.context = context;
    }

    public class GameViewHolder extends RecyclerView.ViewHolder{
        public final ImageTitleBinding binding;

        public GameViewHolder(ImageTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_list_item, parent, false);
        return new GameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameViewHolder gameHolder = (GameViewHolder) holder;
        Game game = games.get(position);
        // Only images whose URL starts with "http" are loaded. Otherwise the image view is not
        // touched, so a reused holder keeps its previous picture.
        if (game.img.startsWith("http"))
            Glide.with(context).load(game.img).placeholder(R.drawable.game_placeholder).into(gameHolder.binding.imageView);
        gameHolder.binding.titleText.setText(game.name);
        // A new listener is set on each bind, so a recycled tile always acts on the game now at
        // this position.
        gameHolder.binding.getRoot().setOnClickListener(new GameItemClickListener(gameHolder, game));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

}
