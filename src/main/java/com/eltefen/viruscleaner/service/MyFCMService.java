/*
 * Handles Firebase Cloud Messaging callbacks. For a message with a data payload, the key-value
 * pairs are copied into a Bundle and scheduled through scheduleJob as a job run by FCMJobService.
 * A notification payload, built from the bundle when missing, is only logged. On a new token, an
 * FCMUser is built and, if it is active, written under antivirus_lite/<androidID> in the Realtime
 * Database. That write resolves the database URL, looks up the database instance, checks the path
 * and value, and then runs on the repo's run loop, with listeners on the resulting Task.
 */
package com.eltefen.viruscleaner.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenreria.sdk.r2_2;
import com.fenreria.sdk.t_2;
import com.android.library.fcm.FCMJobService;
import com.android.library.fcm.FCMUser;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.ads.core.MultiTargetAdapter;

import core.DatabasePath;
import core.RepoContext;
import core.WritePathValidator;

import database.DatabaseComponent;
import database.DatabaseException;
import database.DatabaseReference;
import database.FirebaseDatabase;

import dispatch.ServiceContext;

import firebase.FirebaseApp;

import jobs.ImmutableJobRequest;
import jobs.InvalidJobParametersException;
import jobs.JobManager;
import jobs.MutableJobRequest;

import mapper.UserSerializer;

import messaging.RemoteMessage;

import nodes.NodeUtils;

import notification.NotificationInfo;

import app.notification.NotificationParams;

import snapshot.Node;
import snapshot.ChildKey;

import tasks.CompleteListener;

import text.StringConcat;

import utilities.ParsedUrl;
import utilities.TaskHandler;
import utilities.TaskListener;
import utilities.UrlParser;
import utilities.ValidationUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class MyFCMService extends FirebaseMessagingService {
    public static final int DEFAULT_FLAGS = 0;

    public static void scheduleJob(Context context, Bundle bundle) {
        ServiceContext serviceContext = new ServiceContext(context);

        // The adapter wraps the service context's job manager with code 23 and both validates the
        // request and backs it.
        MultiTargetAdapter adapter = new MultiTargetAdapter(
                (JobManager) serviceContext.jobManager,
                23);
        MutableJobRequest request = new MutableJobRequest(adapter);
        // The job targets FCMJobService by class name, is tagged "FCMService" and carries the
        // payload bundle as extras.
        request.serviceName = FCMJobService.class.getName();
        request.tag = "FCMService";
        request.extras = bundle;

        // validate returns null when the request is acceptable; any returned list aborts with
        // InvalidJobParametersException, so nothing is scheduled.
        List list = adapter.validate(request);
        if (list != null)
            throw new InvalidJobParametersException(list);

        // The mutable request is copied into an ImmutableJobRequest before it is handed to the
        // service context.
        serviceContext.schedule(new ImmutableJobRequest(request));
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Bundle messageBundle = remoteMessage.bundle;
        Log.d("FCMService", "From: " + messageBundle.getString("from"));

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("FCMService", "Message data payload: " + remoteMessage.getData());

            // Data payload
            Map data = remoteMessage.getData();
            Bundle bundle = new Bundle();
            // Each value is cast to String, so a non-String value throws ClassCastException before
            // any job is scheduled.
            for (String key : (Set<String>) data.keySet()) {
                bundle.putString(key, (String) data.get(key));
            }

            // Runs synchronously in the callback with this service as the Context; an invalid
            // request propagates out of onMessageReceived.
            scheduleJob(this, bundle);
        }

        // Build the notification from the message bundle when it is not set yet.
        if (remoteMessage.notification == null && NotificationParams.isNotification(messageBundle)) {
            remoteMessage.notification = new NotificationInfo(new NotificationParams(messageBundle));
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            StringBuilder builder = new StringBuilder("Message Notification Body: ");
            if (remoteMessage.notification == null && NotificationParams.isNotification(messageBundle)) {
                remoteMessage.notification = new NotificationInfo(new NotificationParams(messageBundle));
            }
            Log.d("FCMService", builder.append(remoteMessage.notification.body).toString());
        }
    }

    @Override
    public final void onNewToken(String s) {
        Log.d("FCMService", "Refreshed token");
        // s is the refreshed token; FCMUser decides whether anything is written.
        FCMUser fcmUser = new FCMUser(getApplicationContext(), s);

        if (fcmUser.isActiveUser()) {
            // Resolve the database URL, falling back to the project's default instance.
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            // checkNotDeleted is called before each read of options.
            firebaseApp.checkNotDeleted();
            String databaseUrl = firebaseApp.options.databaseUrl;
            if (databaseUrl == null) {
                firebaseApp.checkNotDeleted();
                // With neither a database URL nor a project ID, no default URL can be built and
                // the method throws.
                if (firebaseApp.options.projectId == null) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder("https://");
                firebaseApp.checkNotDeleted();
                databaseUrl = StringConcat.concat(builder.toString(), firebaseApp.options.projectId, "-default-rtdb.firebaseio.com");
            }
            FirebaseDatabase firebaseDatabase;
            // The URL check and the instance lookup both run while holding the FirebaseDatabase
            // class lock.
            synchronized (FirebaseDatabase.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                DatabaseComponent component = (DatabaseComponent) firebaseApp.get(DatabaseComponent.class);
                Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                ParsedUrl parsedUrl = UrlParser.parseUrl(databaseUrl);
                // The URL must name the database root; any path part is rejected.
                if (!parsedUrl.path.isEmpty()) {
                    throw new DatabaseException("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.path.toString());
                }
                firebaseDatabase = component.get(parsedUrl.repoInfo);
            }
            // The user record is keyed by the FCMUser's androidID under the antivirus_lite node.
            DatabaseReference databaseReference = firebaseDatabase
                    .getReference().child("antivirus_lite")
                    .child(fcmUser.androidID);

            // Validate the write location and value, then write the user on the repo's run loop.
            DatabasePath path = databaseReference.path;
            Node priority = t_2.w(path, null);
            Pattern invalidPathPattern = ValidationUtils.INVALID_PATH_PATTERN;
            ChildKey front = path.getFront();
            // A write location whose first segment starts with "." is refused.
            if (front != null && front.key.startsWith(".")) {
                throw new DatabaseException("Invalid write location: " + path.toString());
            }
            // The path and the user object are validated before serializing; the serialized value
            // is validated again before it becomes a Node.
            new WritePathValidator(path).validate(fcmUser);
            Object value = UserSerializer.serialize(fcmUser);
            ValidationUtils.validateData(value);
            Node node = NodeUtils.createNode(value, priority);
            // The completion source's Task reports the write result back to the listeners added at
            // the end.
            TaskCompletionSource source = new TaskCompletionSource<>();
            TaskHandler handler = new TaskHandler(source);
            Task task;
            TaskListener listener = new TaskListener(task = source.getTask(), handler);
            r2_2 writeRunnable = new r2_2(databaseReference, node, listener, 5, 0);
            RepoContext repoContext = databaseReference.repo.context;
            // The write is queued on the repo's run-loop executor, so onNewToken returns before
            // the write finishes.
            repoContext.runLoop.executor.execute(writeRunnable);
            // Completion and failure listeners both receive this service and run when the Task
            // settles.
            task.addOnCompleteListener(new CompleteListener(this, 0)).addOnFailureListener(new MultiTargetAdapter(this, 7));
        }
    }

}
