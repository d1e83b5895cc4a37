/*
 * Shows a list of Note objects in a RecyclerView. Each row shows the note's word, and a tap opens
 * an editNote fragment for that note in the main frame layout and adds it to the back stack. The
 * adapter keeps the caller's list object itself rather than a copy, so the item count and bound
 * rows follow whatever that list holds at the time.
 */
package com.melvator.copykeyboard.View.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvator.copykeyboard.Fragment.BottomFragment.editNote;
import com.melvator.copykeyboard.Fragment.MainFragment.noteList;
import com.melvator.copykeyboard.Function.FragmentMethod;
import com.melvator.copykeyboard.Model.Note;
import com.melvator.copykeyboard.R;

import java.util.List;

public class noteAdapter extends RecyclerView.Adapter<noteAdapter.ViewHolder> {
    private Activity mActivity;
    private Context mContext;
    private List<Note> wordList;

    public noteAdapter(Activity activity,Context context,List<Note> wordList){
        this.mActivity=activity;
        this.mContext=context;
        this.wordList=wordList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView iv_note_text;
        public ViewHolder(@NonNull View v){
            super(v);
            iv_note_text=v.findViewById(R.id.iv_note_text);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.iv_note,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from the RecyclerView and must be below wordList.size(). The note is
        // captured so the click lambda edits this row's note, and each rebind replaces the
        // previous listener on the recycled holder.
        final Note note = wordList.get(position);
        holder.iv_note_text.setText(note.getWord());

        holder.itemView.setOnClickListener(v->{
            noteList.pageCount++;
            // The cast requires the mContext passed to the constructor to be a FragmentActivity.
            // Any other Context throws ClassCastException on the first tap, not at construction.
            FragmentMethod.replaceFragmentwithbackstack(R.id.mainactivity_framelayout,
                    ((FragmentActivity ) mContext).getSupportFragmentManager(),new editNote(note));
        });

    }

    @Override
    public int getItemCount() {
        return wordList.size();
    }


}
