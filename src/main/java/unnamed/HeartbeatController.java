/*
 * Stores heartbeat entries in persistent storage and later drains them into one gzip-compressed,
 * Base64-encoded JSON payload. getComponent registers the controller in a dependency container
 * under both HeartbeatService and UserAgentPublisher, and its factory calls the public
 * constructor. The constructor puts off opening storage behind a provider. triggerHeartbeat and
 * getHeartbeatsPayload do their storage work on the injected executor. storeHeartbeat,
 * buildHeartbeatPayload and getPublishCode all synchronize on the controller, so a payload build
 * that reads and clears entries cannot interleave with a store or a publish check.
 */
package unnamed;

import android.content.Context;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class HeartbeatController implements HeartbeatService, UserAgentPublisher {
   public final Provider2<HeartbeatStorage> storageProvider;
   public final Set<HeartbeatComponent> components;
   public final Executor executor;
   public final Provider2<Clock> clockProvider;
   public final Context context;

   /**
    * Declares five dependencies. The factory then pulls each of them from the container. The
    * storage name is resolved once, when the controller is built. The clock stays a provider, so
    * it is only resolved when a heartbeat is stored.
    */
   public static ComponentDescriptor<HeartbeatController> getComponent() {
      QualifiedKey backgroundExecutor = QualifiedKey.of(BackgroundExecutor.class, Executor.class);
      ComponentDescriptor.Builder builder = ComponentDescriptor.builder(HeartbeatController.class,
              HeartbeatService.class, UserAgentPublisher.class);

      Dependency dependency = Dependency.required(Context.class);
      builder.add(dependency);

      dependency = Dependency.required(StorageNameProvider.class);
      builder.add(dependency);

      dependency = Dependency.setOf(HeartbeatComponent.class);
      builder.add(dependency);

      dependency = Dependency.requiredProvider(Clock.class);
      builder.add(dependency);

      // The dependency declaration and the factory lookup use the same qualified key, so both
      // refer to the Executor bound under BackgroundExecutor.
      dependency = Dependency.requiredQualified(backgroundExecutor);
      builder.add(dependency);

      builder.factory(container -> new HeartbeatController(container.get(Context.class),
              container.get(StorageNameProvider.class).getName(), container.getSet(HeartbeatComponent.class),
              container.getProvider(Clock.class), (Executor) container.getQualified(backgroundExecutor)));
      return builder.build();
   }

   public HeartbeatController(Context applicationContext, String persistenceKey, Set<HeartbeatComponent> components, Provider2<Clock> clock, Executor executor) {
      // The lambda puts off building a HeartbeatStorage until storageProvider.get() is called.
      // Each get() on this provider builds a new HeartbeatStorage from the same context and key.
      this(() -> new HeartbeatStorage(applicationContext, persistenceKey), components, executor, clock, applicationContext);
   }

   /**
    * The parameter order differs from the other constructor: the executor comes before the clock
    * here.
    */
   public HeartbeatController(Provider2<HeartbeatStorage> storageProvider, Set<HeartbeatComponent> components, Executor executor, Provider2<Clock> clock, Context context) {
      this.storageProvider = storageProvider;
      this.components = components;
      this.executor = executor;
      this.clockProvider = clock;
      this.context = context;
   }

   @Override
   public Task2<String> getHeartbeatsPayload() {
      // When ConsumptionDeficit.isConnected is false, the task completes at once with an empty
      // string and storage is not read, so stored entries stay for a later call.
      return !ConsumptionDeficit.isConnected(this.context) ? Tasks2.forResult("") : Tasks2.call(this.executor, () -> {
         return this.buildHeartbeatPayload();
      });
   }

   /**
    * Reads every stored entry and clears storage before encoding. If encoding then throws, the
    * entries already read are not written back. Each entry becomes an object with "agent" set to
    * its name and "dates" set to its tags. The objects are wrapped with "version" "2".
    */
   private synchronized String buildHeartbeatPayload() throws Exception {
      HeartbeatStorage heartbeatStorage = this.storageProvider.get();
      List<NamedList> storedHeartbeats = heartbeatStorage.getEntries();
      heartbeatStorage.clear();
      JSONArray jsonArray = new JSONArray();

      for(int i = 0; i < storedHeartbeats.size(); ++i) {
         NamedList entry = storedHeartbeats.get(i);
         JSONObject innerObj = new JSONObject();
         innerObj.put("agent", entry.getName());
         innerObj.put("dates", new JSONArray(entry.getTags()));
         jsonArray.put(innerObj);
      }

      JSONObject rawJson = new JSONObject();
      rawJson.put("heartbeats", jsonArray);
      rawJson.put("version", "2");
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      // Data flows from the gzip stream into the Base64 stream and then into the byte buffer.
      // Closing the gzip stream first pushes its trailer through the encoder.
      Base64OutputStream base64Stream = new Base64OutputStream(output, 11);
      Throwable base64Error = null;

      try {
         GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64Stream);
         Throwable gzipError = null;

         try {
            gzipOutputStream.write(rawJson.toString().getBytes("UTF-8"));
         } catch (Throwable writeError) {
            gzipError = writeError;
            throw writeError;
         } finally {
            if(gzipError != null) {
               try {
                  gzipOutputStream.close();
               } catch (Throwable closeError) {
                  gzipError.addSuppressed(closeError);
               }
            } else {
               gzipOutputStream.close();
            }
         }
      } catch (Throwable streamError) {
         base64Error = streamError;
         throw streamError;
      } finally {
         if(base64Error != null) {
            try {
               base64Stream.close();
            } catch (Throwable closeError) {
               base64Error.addSuppressed(closeError);
            }
         } else {
            base64Stream.close();
         }
      }

      // Read only after the Base64 stream is closed so its buffered output is flushed.
      return output.toString("UTF-8");
   }

   public Task2<Void> triggerHeartbeat() {
      // Completes with null without touching storage when no HeartbeatComponent is registered or
      // the device is not connected. Otherwise it stores one heartbeat on the executor.
      return this.components.size() <= 0?Tasks2.forResult(null):(!ConsumptionDeficit.isConnected(this.context)?Tasks2.forResult(null):Tasks2.call(this.executor, () -> {
         this.storeHeartbeat();
         return null;
      }));
   }

   private synchronized Void storeHeartbeat() throws Exception {
      HeartbeatStorage storage = this.storageProvider.get();
      // Stores the system wall-clock millis together with now() from the injected clock, which is
      // resolved on each call.
      storage.store(System.currentTimeMillis(), this.clockProvider.get().now());
      return null;
   }

   @Override
   public synchronized PublishResult getPublishCode(String userAgent) {
      long now = System.currentTimeMillis();
      HeartbeatStorage heartbeatStorage = this.storageProvider.get();
      // When storage reports the current time as due, the send is marked before GLOBAL is
      // returned, so a second call at the same moment depends on what markSent recorded.
      if(heartbeatStorage.shouldPublish(now)) {
         heartbeatStorage.markSent();
         return PublishResult.GLOBAL;
      } else {
         return PublishResult.NONE;
      }
   }
}
