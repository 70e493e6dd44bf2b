/*
 * Binds each quote to a row with its text and an optional share count, and turns a tap into a call
 * to the listener. onBindViewHolder decides per row whether the count is visible from
 * displayNumberOfShares and the quote's scoring. It then sets a click handler that, when
 * animatedSelection is on, waits for a 300 ms pulse to end before calling the listener.
 */
package com.test.quotegenerator.ui.adapters.texts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.listeners.QuoteSelectedListener;

import java.util.List;

/**
 * List of texts, each with how often it was shared. A tap gives the listener the quote and its
 * text view, the source of the "text_transition" animation.
 */
public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.ViewHolder> {

    private final List<Quote> quotes;
    /**
     * Required: taps call it with no null check.
     */
    private final QuoteSelectedListener quoteSelectedListener;
    private boolean animatedSelection;
    /**
     * On by default, unlike animatedSelection, which starts off.
     */
    private boolean displayNumberOfShares = true;

    public QuotesAdapter(List<Quote> quotes, QuoteSelectedListener quoteSelectedListener) {
        this.quotes = quotes;
        this.quoteSelectedListener = quoteSelectedListener;
    }

    public void setAnimatedSelection(boolean animatedSelection) {
        this.animatedSelection = animatedSelection;
    }

    public void setDisplayNumberOfShares(boolean displayNumberOfShares) {
        this.displayNumberOfShares = displayNumberOfShares;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Quote quote = quotes.get(position);
        holder.tvText.setText(quote.getContent());
        // Only quotes that come with a scoring have a share count to show.
        boolean showShares = displayNumberOfShares && quote.getScoring() != null;
        // Visibility is set for both outcomes because holders are recycled; a row that once showed
        // a count would otherwise keep it.
        holder.tvShares.setVisibility(showShares ? View.VISIBLE : View.GONE);
        if (showShares) {
            // The scoring value is formatted into the number_of_shares string.
            holder.tvShares.setText(holder.tvShares.getContext().getString(R.string.number_of_shares, quote.getScoring()));
        }
        holder.itemView.setOnClickListener(v -> {
            if (animatedSelection) {
                // The listener gets this holder's text view only after the pulse has finished.
                YoYo.with(Techniques.Pulse).duration(300)
                        .onEnd(animator -> quoteSelectedListener.onQuoteSelected(quote, holder.tvText)).playOn(v);
            } else {
                quoteSelectedListener.onQuoteSelected(quote, holder.tvText);
            }
        });
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvText;
        private final TextView tvShares;

        public ViewHolder(View v) {
            super(v);
            tvText = v.findViewById(R.id.tv_text);
            tvShares = v.findViewById(R.id.tv_shares);
        }
    }
}
