package cn.bradafen.mall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.bradafen.mall.R;
import cn.bradafen.mall.utils.DensityUtil;
import cn.bradafen.mall.utils.Utils;
import cn.bradafen.mall.utils.addImg.Bimp;
import cn.bradafen.mall.utils.addImg.PublicWay;

@SuppressLint("HandlerLeak")
public class FCardOrderEvaluation$GridAdapter extends BaseAdapter
{
    private LayoutInflater inflater; // 视图容器
    
    private int selectedPosition = -1;// 选中的位置
    
    private boolean shape;
    
    final FCardOrderEvaluation evaluation;
    
    public boolean isShape()
    {
        return shape;
    }
    
    /**
     * Message 1 redraws the grid on the thread that created the adapter, so background loading
     * never touches views.
     */
    Handler handler = new Handler()
    {
        public void handleMessage(android.os.Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    notifyDataSetChanged();
                    break;
            }
        }
    };
    
    public void update()
    {
        loading();
    }
    
    public FCardOrderEvaluation$GridAdapter(FCardOrderEvaluation evaluation, Context context)
    {
        this.evaluation = evaluation;
        inflater = LayoutInflater.from(context);
    }
    
    /**
     * Shows one extra "add" cell until the limit is reached. With a limit of 5, 3 images give 4
     * cells and 5 images give 5 cells.
     */
    public int getCount()
    {
        if (Bimp.tempSelectBitmap.size() == PublicWay.num)
        {
            return PublicWay.num;
        }
        return (Bimp.tempSelectBitmap.size() + 1);
    }
    
    public Object getItem(int arg0)
    {
        return null;
    }
    
    public long getItemId(int arg0)
    {
        return 0;
    }
    
    public void setSelectedPosition(int position)
    {
        selectedPosition = position;
    }
    
    public int getSelectedPosition()
    {
        return selectedPosition;
    }
    
    public void setShape(boolean shape)
    {
        this.shape = shape;
    }
    
    public View getView(int position, View convertView, ViewGroup parent)
    {
        FCardOrderEvaluation$GridAdapter$ViewHolder holder = null;
        if (convertView == null)
        {
            
            convertView =
                inflater.inflate(R.layout.item_published_grida, parent,
                    false);
            holder = new FCardOrderEvaluation$GridAdapter$ViewHolder(this);
            holder.image = (ImageView)convertView.findViewById(R.id.item_grida_image);
            holder.close = (ImageView)convertView.findViewById(R.id.image_close);
            
            ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
            // Square cells take a third of the screen width minus 60dp. For example, 1080px minus
            // 180px at 3x density gives 300px.
            layoutParams.height =
                (evaluation.screenWidth - DensityUtil.dip2px(evaluation, 60.0F)) / 3;
            layoutParams.width = layoutParams.height;
            holder.image.setLayoutParams(layoutParams);
            convertView.setTag(holder);
        }
        else
        {
            holder = (FCardOrderEvaluation$GridAdapter$ViewHolder)convertView.getTag();
        }
        
        // The cell just past the last image is the add button, with no close icon.
        if (position == Bimp.tempSelectBitmap.size())
        {
            holder.close.setVisibility(View.GONE);
            holder.image.setImageBitmap(BitmapFactory.decodeResource(
                evaluation.getResources(), R.drawable.icon_addpic_unfocused));
            
            if (position == PublicWay.num)
            {
                holder.image.setVisibility(View.GONE);
            }
        }
        else
        {
            // Assumes imagePaths holds an entry for every selected bitmap position.
            holder.image.setImageBitmap(Utils.getSmallBitmap(evaluation.imagePaths.get(position)));
            holder.close.setVisibility(View.VISIBLE);
        }
        
        return convertView;
    }
    
    public void loading()
    {
        // The load runs on a new thread so that the UI thread is not blocked.
        new Thread(new LoadBitmapTask(this)).start();
    }
}
