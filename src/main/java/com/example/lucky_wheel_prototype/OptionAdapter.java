/*
 * Binds a list of wheel options to RecyclerView rows, each row showing the option's text beside a
 * color swatch. The adapter stores the list reference it is given rather than a copy. getItemCount
 * and onBindViewHolder therefore read the caller's current list, but rows only redraw when the
 * adapter is notified. Each view holder looks up its two child views once at creation, and binding
 * sets only text and background color.
 */
package com.example.lucky_wheel_prototype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lucky_wheel_prototype.data.Option;

import java.util.List;

/**
 * 选项适配器
 * 用于在RecyclerView中显示转盘选项
 */
public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    private final List<Option> options;
    
    /**
     * 构造函数
     * 
     * @param options 选项列表
     */
    public OptionAdapter(List<Option> options) {
        // The caller keeps ownership; changes to this list show up here without a copy.
        this.options = options;
    }
    
    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建选项项视图
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_option, parent, false);
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // using the parent's layout params.
        return new OptionViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        // This lookup is outside the try, so a position past the list size throws rather than
        // being swallowed.
        Option option = options.get(position);
        
        // If the item layout lacks either ID, the holder's view is null, the setter throws, and
        // the error is only printed, leaving the row unbound.
        try {
            holder.getContentTextView().setText(option.getContent());
            holder.getColorView().setBackgroundColor(option.getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public int getItemCount() {
        return options.size();
    }
    
    /**
     * 选项视图持有者
     */
    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        private final View colorView;
        private final TextView contentTextView;
        
        /**
         * 构造函数
         * 
         * @param itemView 项视图
         */
        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Lookups happen once per holder, so repeated binds during scrolling reuse these
            // references.
            colorView = itemView.findViewById(R.id.view_color_indicator);
            contentTextView = itemView.findViewById(R.id.text_option_content);
        }
        
        /**
         * 获取颜色指示视图
         * 
         * @return 颜色视图
         */
        public View getColorView() {
            return colorView;
        }
        
        /**
         * 获取选项内容文本视图
         * 
         * @return 内容文本视图
         */
        public TextView getContentTextView() {
            return contentTextView;
        }
    }
}
