// Stand-in for Glide's entry class, under the short names the code uses:
// c_2.b(context).a(path).a(imageView) hands on to Glide 3.7.0 as
// Glide.with(context).load(path).into(imageView), which loads the image, or a video's frame, into
// the view. Glide.with finds its request manager through a retriever that also serves the support
// library's fragments and cannot load without their classes; the app passes only its
// application, so b(context) makes the application's manager as that retriever does.
package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public final class c_2 {
    private static Context application;
    private static RequestManager applicationManager;

    private c_2() {
    }

    /** The application's request manager: started at once, and never stopped. */
    public static synchronized Requests b(Context context) {
        if (application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            applicationManager = new RequestManager(application, new Lifecycle() {
                @Override
                public void addListener(LifecycleListener listener) {
                    listener.onStart();
                }
            }, new RequestManagerTreeNode() {
                @Override
                public Set<RequestManager> getDescendants() {
                    return Collections.emptySet();
                }
            });
        }
        return new Requests(applicationManager);
    }

    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request a(String path) {
            return new Request(manager.load(path));
        }
    }

    public static final class Request {
        private final DrawableTypeRequest<String> request;

        Request(DrawableTypeRequest<String> request) {
            this.request = request;
        }

        /** Loads into the view. */
        public void a(ImageView view) {
            request.into(view);
        }
    }
}
