/*
 * Shows the files of one media category in a list and lets the user open, share, star or delete
 * each one. onActivityCreated fetches the activity-scoped model into filesView, wraps four image
 * buttons with the strings "vid", "img", "audio" and "star_category", and selects the first.
 * selectCategory passes the chosen string to the model, and each path list the model emits
 * replaces the RecyclerView's FilesAdapter. Row actions in FileViewHolder call back into the same
 * model for deleting, starring, and date and size text. Views are found through an id cache that
 * onDestroyView empties, and a storage permission check runs last, with the grant callback
 * reloading the current category.
 */
package com.belnelia.mediamanager.files;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnelia.mediamanager.R;
import com.belnelia.mediamanager.ResourceIds.Id;
import com.belnelia.mediamanager.application.MyApp;
import com.belnelia.mediamanager.util.FileUtils;
import com.bumptech.glide.Glide;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class FilesFragment extends Fragment {

    /**
     * Set in onActivityCreated from ViewModelProviders.of(getActivity()), so it is null before
     * that call and is the same instance any other caller gets for this activity. selectCategory,
     * the permission callback and every row go through it.
     */
    public FilesActions filesView;
    /**
     * Four entries in the order video, image, audio, starred. The click listeners pick an entry by
     * index 0 to 3, so reordering this list changes which category each button opens.
     */
    public ArrayList<MediaViewPath> buttons;
    /**
     * Maps a view id to the View found under getView(). getCachedView creates it lazily and
     * onDestroyView empties it.
     */
    private HashMap viewCache;
    /**
     * Remembered so onRequestPermissionsResult can reload the category that was showing when
     * permission was asked for.
     */
    private String selectedCategory;

    public FilesFragment() {
        // This matches the category of buttons.get(0), which onActivityCreated also selects first,
        // so the field and the highlighted button agree from the start.
        selectedCategory = "vid";
    }

    /**
     * Clears the highlight from all four buttons before highlighting the chosen one, so exactly
     * one stays highlighted. It then stores the button's path string and passes it to the model
     * through setMediaType; tapping the image button, for example, sets selectedCategory to "img".
     * It needs buttons and filesView already set.
     */
    private final void selectCategory(MediaViewPath category) {
        for (MediaViewPath button : buttons) {
            resetButton(button.getView());
        }
        highlightButton(category.getView());
        selectedCategory = category.getPath();
        filesView.setMediaType(category.getPath());
    }

    /**
     * Returns whether write-external-storage can be used right now. requestPermissions only starts
     * the system prompt and returns at once, so the read after it usually still shows the state
     * from before the user answers; the answer arrives later in onRequestPermissionsResult. Below
     * Android M no request is made and the result is whatever the first check finds.
     */
    private final boolean checkStoragePermission() {
        boolean granted;
        int perm = ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
        // The permission is requested only when the first read is PERMISSION_DENIED, the second
        // read is not PERMISSION_GRANTED and SDK_INT is M or higher. Request code 100 is not
        // checked by the callback below.
        if (perm == PackageManager.PERMISSION_DENIED) {
            if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                String[] perms = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.requestPermissions(perms, 100);
                }
            }
        }

        // This is read again after the request. Any value other than PERMISSION_DENIED counts as
        // granted.
        perm = ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
        if (perm != PackageManager.PERMISSION_DENIED) {
            granted = true;
        } else {
            granted = false;
        }

        return granted;
    }

    /**
     * The accent background marks the selected category; resetButton paints the grey used for the
     * others.
     */
    private final void highlightButton(View button) {
        button.setBackgroundColor(getResources().getColor(R.color.colorAccent));
    }

    private final void resetButton(View button) {
        button.setBackgroundColor(getResources().getColor(R.color.colorGreyLight));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the view itself; buttons and
        // the list are wired up later in onActivityCreated.
        return inflater.inflate(R.layout.fragment_files, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted;
        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            granted = true;
        } else {
            granted = false;
        }

        // The category is reloaded only when the result array is non-empty, its first entry is not
        // PERMISSION_DENIED and the fresh read is PERMISSION_GRANTED. An empty array reloads
        // nothing.
        if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_DENIED && granted) {
            filesView.setMediaType(selectedCategory);
        }
    }

    /**
     * The click listeners read the list through this; it is null until onActivityCreated fills
     * buttons.
     */
    public final ArrayList<MediaViewPath> getButtons() {
        return buttons;
    }


    public final FilesActions getFilesView() {
        return filesView;
    }

    /**
     * Does nothing when no lookup has created the map yet.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Looks a view up once under getView() and keeps it, keyed by the boxed id. When getView() is
     * null it returns null and stores nothing, so a later call can still succeed. A null from
     * findViewById is stored, but because the cached value is null the lookup is simply repeated
     * next time.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Holds the path list it was given, not a copy, so removing a row in deleteFileAt also removes
     * it from the list the model delivered. For each new list the observer in onActivityCreated
     * builds a new adapter rather than updating this one.
     */
    final class FilesAdapter extends RecyclerView.Adapter {
        private final ArrayList<String> items;

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Inflates one item_file row. onCreateViewHolder delegates here and viewType is ignored
         * because all rows share one layout.
         */
        public FilesFragment.FilesAdapter.FileViewHolder createViewHolder(ViewGroup parent, final int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_file, parent, false);
            return new FilesFragment.FilesAdapter.FileViewHolder(view);
        }

        /**
         * onBindViewHolder casts to FileViewHolder and calls this with the index RecyclerView
         * supplies, which is read straight from items.
         */
        public void bindItem(FilesFragment.FilesAdapter.FileViewHolder holder, int index) {
            holder.bindFile(this.items.get(index));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return this.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
            this.bindItem((FilesFragment.FilesAdapter.FileViewHolder) holder, index);
        }

        public final class FileViewHolder extends RecyclerView.ViewHolder {
            /**
             * Document files get a fixed icon from substring tests that run one after another, so
             * a later match overwrites an earlier one: for "/d/a.pdf.zip" the pdf icon is set and
             * then replaced by the zip icon. Any path containing "docx" also contains "doc", so
             * both tests in that pair lead to the word icon. Files that are not media get the
             * voice icon if they are audio, or else the generic file icon.
             */
            private void setFileIcon(ImageView imageView, String filepath) {
                if (FileUtils.isDocumentFile(filepath)) {
                    if (StringsKt.contains(filepath, "pdf", false)) {
                        imageView.setImageBitmap(BitmapFactory.decodeResource(MyApp.Companion.getInstance().getResources(), R.drawable.pdf));
                    }

                    if (StringsKt.contains(filepath, "docx", false) || StringsKt.contains(filepath, "doc", false)) {
                        imageView.setImageBitmap(BitmapFactory.decodeResource(MyApp.Companion.getInstance().getResources(), R.drawable.word));
                    }

                    if (StringsKt.contains(filepath, "xls", false) || StringsKt.contains(filepath, "xlsx", false)) {
                        imageView.setImageBitmap(BitmapFactory.decodeResource(MyApp.Companion.getInstance().getResources(), R.drawable.excel));
                    }

                    if (StringsKt.contains(filepath, "zip", false)) {
                        imageView.setImageBitmap(BitmapFactory.decodeResource(MyApp.Companion.getInstance().getResources(), R.drawable.zip));
                    }
                } else if (!FileUtils.isImageFile(filepath) && !FileUtils.isVideoFile(filepath) && !FileUtils.isVideoOrGifFile(filepath)) {
                    if (FileUtils.isAudioFile(filepath)) {
                        imageView.setImageBitmap(BitmapFactory.decodeResource(MyApp.Companion.getInstance().getResources(), R.drawable.voice));
                    } else {
                        imageView.setImageBitmap(BitmapFactory.decodeResource(MyApp.Companion.getInstance().getResources(), R.drawable.file));
                    }
                } else {
                    // Images and videos get a loaded thumbnail instead of a fixed icon
                    Glide.with(MyApp.Companion.getInstance()).load(filepath).into(imageView);
                }

            }

            /**
             * position is the row's adapter position, read when YES is tapped. Only when the model
             * reports success is the entry removed from items and notifyItemRemoved called, which
             * keeps later positions matching their list entries. On failure the list is left as it
             * was and a failure toast is shown.
             */
            private void deleteFileAt(int position) {
                boolean deleted = FilesFragment.this.getFilesView().deleteFile(FilesFragment.FilesAdapter.this.items.get(position));
                if (deleted) {
                    Context context = FilesFragment.this.getActivity();
                    FragmentActivity activity = FilesFragment.this.getActivity();
                    String message;
                    if (activity != null) {
                        message = activity.getString(R.string.file_was_deleted);
                    } else {
                        message = null;
                    }

                    Toast toast = Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_SHORT);
                    toast.show();
                    FilesFragment.FilesAdapter.this.items.remove(position);
                    FilesFragment.FilesAdapter.this.notifyItemRemoved(position);
                } else {
                    Context context = FilesFragment.this.getActivity();
                    FragmentActivity activity = FilesFragment.this.getActivity();
                    String message = activity.getString(R.string.could_not_delete_file);
                    Toast toast = Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_SHORT);
                    toast.show();
                }

            }

            /**
             * Offers the file to other apps through the system chooser, typed with the same guess
             * getMimeType gives openFile. The provider authority is the package name plus
             * ".provider", the same one openFile builds.
             */
            private void shareFile(String path) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType(this.getMimeType(path));
                // Another app may read the file only through the provider's content Uri, which
                // the read grant opens to it; a file:// Uri fails from Android 7.
                intent.putExtra("android.intent.extra.STREAM",
                        FileProvider.getUriForFile(FilesFragment.this.getContext(), FilesFragment.this.getContext().getPackageName() + ".provider", new File(path)));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                FilesFragment.this.startActivity(Intent.createChooser(intent, "Share File"));

            }

            private String getMimeType(String path) {
                if (StringsKt.contains(path, ".doc", false)
                        || StringsKt.contains(path, ".docx", false)) {
                    return "application/msword";
                }

                if (StringsKt.contains(path, ".pdf", false)) {
                    return "application/pdf";
                }

                if (StringsKt.contains(path, ".ppt", false)
                        || StringsKt.contains(path, ".pptx", false)) {
                    return "application/vnd.ms-powerpoint";
                }

                if (StringsKt.contains(path, ".xls", false)
                        || StringsKt.contains(path, ".xlsx", false)) {
                    return "application/vnd.ms-excel";
                }

                if (StringsKt.contains(path, ".zip", false)
                        || StringsKt.contains(path, ".rar", false)) {
                    return "application/zip";
                }

                if (StringsKt.contains(path, ".rtf", false)) {
                    return "application/rtf";
                }

                if (StringsKt.contains(path, ".wav", false)) {
                    return "audio/x-wav";
                }

                if (StringsKt.contains(path, ".mp3", false)) {
                    return "audio/mpeg";
                }

                if (StringsKt.contains(path, ".gif", false)) {
                    return "image/gif";
                }

                if (StringsKt.contains(path, ".jpg", false)
                        || StringsKt.contains(path, ".jpeg", false)) {
                    return "image/jpeg";
                }

                if (StringsKt.contains(path, ".png", false)) {
                    return "image/png";
                }

                if (StringsKt.contains(path, ".txt", false)) {
                    return "text/plain";
                }

                if (StringsKt.contains(path, ".3gp", false)
                        || StringsKt.contains(path, ".mpg", false)
                        || StringsKt.contains(path, ".mpeg", false)
                        || StringsKt.contains(path, ".mpe", false)
                        || StringsKt.contains(path, ".mp4", false)
                        || StringsKt.contains(path, ".avi", false)) {
                    return "video/*";
                }

                return "*/*";
            }

            /**
             * Runs on every bind, including when a holder is reused for another row, so all
             * listeners are set again and capture the new path. Each anonymous listener acts on
             * the final path captured here, not on whatever the row shows later.
             */
            @SuppressLint({"SimpleDateFormat"})
            public void bindFile(final String path) {
                ((LinearLayout) this.itemView.findViewById(Id.item_file_linear_layout)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        FileViewHolder.this.openFile(path);
                    }
                });
                ((LinearLayout) this.itemView.findViewById(Id.emoji_bottom_wrapper)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // A file is deleted only after YES in this confirmation; NO cancels the
                        // dialog through the shared NoButtonListener.
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                FilesFragment.this.getActivity());
                        builder.setMessage(FilesFragment.this.getResources().getString(R.string.are_you_sure_that_you_want_to_delete_the_file));
                        builder.setNegativeButton("NO", NoButtonListener.instance);
                        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // The starred entry is dropped after the delete attempt, whatever
                                // result that attempt had.
                                FileViewHolder.this.deleteFileAt(FileViewHolder.this.getAdapterPosition());
                                if (FilesFragment.this.getFilesView().isStarred(path)) {
                                    FilesFragment.this.getFilesView().removeStarred(path);
                                }

                            }
                        });
                        builder.show();
                    }
                });

                // Shows only the part after the last '/'. lastIndexOf gives -1 when there is no
                // '/', so the whole path is shown: "/sdcard/a.mp4" shows "a.mp4", and "a.mp4"
                // shows itself. Any exception here is ignored and the rest of the binding still
                // runs.
                try {
                    TextView nameView = (TextView) this.itemView.findViewById(Id.file_name_text_view);
                    char[] chars = path.toCharArray();
                    nameView.setText(path.substring(ArraysKt.lastIndexOf(chars, '/') + 1, path.length()));
                } catch (Exception ignored) {
                }

                TextView textView = (TextView) this.itemView.findViewById(Id.file_date_text_view);
                // Date and size text come from the model, which is given only the path.
                textView.setText(FilesFragment.this.getFilesView().formatDate(path));
                textView = (TextView) this.itemView.findViewById(Id.file_size_text_view);
                textView.setText(FilesFragment.this.getFilesView().formatSize(path));

                ImageView imageView = (ImageView) this.itemView.findViewById(Id.file_image_view);
                this.setFileIcon(imageView, path);
                ((ImageView) this.itemView.findViewById(Id.file_details_image_view)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        LinearLayout details = (LinearLayout) FileViewHolder.this.itemView.findViewById(Id.file_details_linear_layout);
                        LinearLayout target;
                        int visibility;
                        // Each click toggles the details panel between shown and removed from
                        // layout.
                        if (details.getVisibility() == View.VISIBLE) {
                            target = (LinearLayout) FileViewHolder.this.itemView.findViewById(Id.file_details_linear_layout);
                            visibility = View.GONE;
                        } else {
                            target = (LinearLayout) FileViewHolder.this.itemView.findViewById(Id.file_details_linear_layout);
                            visibility = View.VISIBLE;
                        }

                        target.setVisibility(visibility);
                    }
                });
                ((ImageView) this.itemView.findViewById(Id.file_details_send)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        FileViewHolder.this.shareFile(path);
                    }
                });
                // The star icon is set from the model's current state on every bind, so a reused
                // row does not keep the previous file's star.
                if (FilesFragment.this.getFilesView().isStarred(path)) {
                    ((ImageView) this.itemView.findViewById(Id.file_details_star)).setImageResource(R.drawable.full_star);
                } else {
                    ((ImageView) this.itemView.findViewById(Id.file_details_star)).setImageResource(R.drawable.empty_star);
                }

                ((ImageView) this.itemView.findViewById(Id.file_details_star)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Each tap reads the starred state from the model, flips it there and
                        // swaps the icon to match; the holder keeps no flag of its own.
                        if (FilesFragment.this.getFilesView().isStarred(path)) {
                            FilesFragment.this.getFilesView().removeStarred(path);
                            ImageView star = (ImageView) FileViewHolder.this.itemView.findViewById(Id.file_details_star);
                            star.setImageResource(R.drawable.empty_star);
                        } else {
                            FilesFragment.this.getFilesView().addStarred(path);
                            ImageView star = (ImageView) FileViewHolder.this.itemView.findViewById(Id.file_details_star);
                            star.setImageResource(R.drawable.full_star);
                        }

                    }
                });
            }

            /**
             * Opens the file in another app with ACTION_VIEW, through the same provider authority
             * shareFile uses. An exception from building the Uri, such as for a file outside the
             * provider's configured paths, or from starting the activity when no app handles the
             * type, is logged and reported with one toast. If getContext() is null at the last
             * step, the intent is dropped without a message.
             */
            public void openFile(String url) {
                File path = new File(url);
                try {
                    Context context = FilesFragment.this.getContext();
                    Context current = FilesFragment.this.getContext();
                    Context applicationContext;
                    String packageName;
                    if (current != null && (applicationContext = current.getApplicationContext()) != null) {
                        packageName = applicationContext.getPackageName();
                    } else {
                        packageName = null;
                    }

                    Uri uri = FileProvider.getUriForFile(context,
                            packageName + ".provider",
                            path);

                    Intent intent = new Intent("android.intent.action.VIEW");

                    String mimeType = getMimeType(path.toString());
                    intent.setDataAndType(uri, mimeType);
                    // The read grant lets the receiving app open the provider URI.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Context starter = FilesFragment.this.getContext();
                    if (starter != null) {
                        starter.startActivity(intent);
                    }

                } catch (Exception exc) {
                    Log.d("Error in openFile ", exc.toString());
                    Toast.makeText(FilesFragment.this.getContext(), "No application found which can open the file", Toast.LENGTH_SHORT).show();
                }

            }

            public FileViewHolder(View itemView) {
                super(itemView);
            }
        }

        public FilesAdapter(ArrayList<String> list) {
            super();
            this.items = list;
        }


        public final ArrayList<String> getItems() {
            return items;
        }

    }

    /**
     * Order matters here: filesView must be assigned and buttons filled before selectCategory
     * runs, because it iterates buttons and calls setMediaType. The list starts with an adapter on
     * an empty list, so the RecyclerView has an adapter before the model's first emission.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        filesView = ViewModelProviders.of(getActivity()).get(FilesView.class);
        MediaViewPath[] buttonsArr = new MediaViewPath[4];
        ImageButton button = (ImageButton) this.getCachedView(Id.vid_text_button);
        buttonsArr[0] = new MediaViewPath(button, "vid");
        button = (ImageButton) this.getCachedView(Id.img_text_button);
        buttonsArr[1] = new MediaViewPath(button, "img");
        button = (ImageButton) this.getCachedView(Id.audio_text_button);
        buttonsArr[2] = new MediaViewPath(button, "audio");
        // The starred view is selected the same way as the media types, by passing its string
        // "star_category" to the model.
        button = (ImageButton) this.getCachedView(Id.star_button);
        buttonsArr[3] = new MediaViewPath(button, "star_category");
        buttons = CollectionsKt.arrayListOf(buttonsArr);
        ((ImageButton) this.getCachedView(Id.vid_text_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilesFragment fragment = FilesFragment.this;
                fragment.selectCategory(fragment.getButtons().get(0));
            }
        });
        ((ImageButton) this.getCachedView(Id.img_text_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilesFragment fragment = FilesFragment.this;
                fragment.selectCategory(fragment.getButtons().get(1));
            }
        });
        ((ImageButton) this.getCachedView(Id.audio_text_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilesFragment fragment = FilesFragment.this;
                fragment.selectCategory(fragment.getButtons().get(2));
            }
        });
        ((ImageButton) this.getCachedView(Id.star_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FilesFragment fragment = FilesFragment.this;
                fragment.selectCategory(fragment.getButtons().get(3));
            }
        });
        // Selecting video first matches the constructor's default, and it also sends "vid" to the
        // model.
        selectCategory(buttons.get(0));

        // Holders the observer below can update with a new list and adapter
        final Ref.ObjectRef<ArrayList<String>> itemsRef = new Ref.ObjectRef<>();
        itemsRef.element = new ArrayList<>();
        RecyclerView recyclerView = (RecyclerView) this.getCachedView(Id.files_recycle_view);
        Context context = this.getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        final Ref.ObjectRef<FilesAdapter> adapterRef = new Ref.ObjectRef<>();
        adapterRef.element = new FilesAdapter(itemsRef.element);
        RecyclerView filesRecyclerView = (RecyclerView) this.getCachedView(Id.files_recycle_view);
        filesRecyclerView.setAdapter(adapterRef.element);
        // With the fragment as lifecycle owner, LiveData delivers changes only while the fragment
        // is active and stops after it is destroyed. Each emission replaces both the list
        // reference and the adapter.
        filesView.getPaths().observe(this, new Observer<ArrayList<String>>() {
            @Override
            public final void onChanged(ArrayList<String> paths) {
                itemsRef.element = paths;
                adapterRef.element = new FilesAdapter(itemsRef.element);
                RecyclerView view = (RecyclerView) FilesFragment.this.getCachedView(Id.files_recycle_view);
                view.setAdapter(adapterRef.element);
            }
        });
        // The returned flag is ignored here. A reload after a grant happens in
        // onRequestPermissionsResult, not in this method.
        this.checkStoragePermission();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied so later getCachedView calls look views up again in getView()'s
        // current result instead of returning views from an earlier one.
        this.clearViewCache();
    }

}
