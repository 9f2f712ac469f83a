/*
 * Loads images. The cache key is the URL with separator characters stripped plus ".cache", and an
 * optional display subKey is appended after "@@". The memory cache uses the full key, while the
 * downloaded file and the disk cache use only the part before "@@", so display variants share one
 * file. A successful response is streamed straight into a file under the image cache directory.
 * convertData then turns that file, or a disk-cache entry, into a Bitmap through the service
 * converter and applies the display's preDisplay step. Both cache reading and caching are enabled,
 * which needs a service implementing ICache and requests of type IBitmap.BitmapRequest.
 */
package com.telnonix.ants.impl.task;

import android.graphics.Bitmap;

import com.telnonix.BurroDebug;
import com.telnonix.ants.Ants;
import com.telnonix.ants.IBitmap;
import com.telnonix.ants.ICache;
import com.telnonix.ants.INetService;
import com.telnonix.ants.request.AntsRequest;
import com.telnonix.ants.response.AntsResponse;
import com.telnonix.app.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

public class BitmapTask<T> extends AbstractTask<T> {



    @Override
    protected void makeUri() {
        super.makeUri();
        if(uuId != null){
            uuId = uuId.replace("/", "").replace(":", "").replace("?", "").replace("&", "");
            uuId = uuId + ".cache";
            IBitmap.BitmapRequest bitmapRequest = (IBitmap.BitmapRequest) antsRequest;
            if (bitmapRequest.bitmapDisplay != null) {
                // The suffix gives each display variant its own memory entry while the file name
                // stays shared.
                uuId = uuId + "@@" + bitmapRequest.bitmapDisplay.subKey();
            }
        }
    }

    public BitmapTask(AntsRequest antsRequest, AntsResponse<T> antsResponse, INetService netService) {
        super(antsRequest, antsResponse, netService);
    }

    @Override
    protected Object adapterHttpResponse(HttpResponse response)
            throws IOException {
        InputStream instream;
        Object entity =null;
        // Only status 200 writes a file; any other status consumes the body and returns null,
        // which the base class reports as a failure.
        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            BurroDebug.data("[Receive]:%s", uri.toString());
            BurroDebug.data("[Size]:%s", CommonUtils.fomatSize(response
                    .getEntity().getContentLength()));
            instream = response.getEntity().getContent();

            // The file is named by the key part before "@@", matching the disk-cache lookup.
            File file = new File(Ants.imageCacheBase(), uuId.split("@@")[0]);
            // An existing file is removed first, so the new bytes are not mixed with old content.
            if (file.exists())
                file.delete();
            OutputStream outstream = new FileOutputStream(file);
            try {
                int len = 8192;
                byte[] temp = new byte[len];
                int size = 0;
                while ((size = instream.read(temp)) != -1) {
                    outstream.write(temp, 0, size);
                }
                outstream.flush();
            } catch (IOException e) {
                // a part-written file is no cached image; the streams are closed below
                file.delete();
                throw e;
            } finally {
                outstream.close();
                instream.close();
            }
            // An empty download is deleted and yields null instead of an empty cached image.
            if(file.exists() && file.length()==0){
                file.delete();
                file = null;
            }
            entity = file;
        }else{
            response.getEntity().consumeContent();
            entity = null;
        }
        return entity;
    }

    @Override
    protected Object checkDataFromDiskCache() {
        ICache cahedService = (ICache) netService;
        // Disk lookups use the file key, without the display suffix.
        return (cahedService.getDiskCache() != null) ? cahedService.getDiskCache().get(uuId.split("@@")[0]) : null;
    }

    @Override
    protected Object checkEntityFromCache() {
        ICache cahedService = (ICache) netService;
        Object entity = null;
        if (cahedService.getCache() != null) {
            entity = cahedService.getCache().get(uuId);
            if (entity != null) {
                // Marks on the request context that the image came from memory.
                antsRequest.getHttpContext().setAttribute(
                        "Ants_Memery_Has", "Y");
            }
        }
        return entity;
    }

    @Override
    protected Object convertData(Object entity) {
        if (netService.getConvert() != null) {
            // The converter turns the file or disk entry into a Bitmap; preDisplay may then
            // replace it with a display-specific bitmap.
            entity = netService.getConvert().converFrom(entity, Bitmap.class);
            IBitmap.BitmapRequest bitmapRequest = (IBitmap.BitmapRequest) antsRequest;
            if (entity != null && bitmapRequest.bitmapDisplay != null)
                entity = bitmapRequest.bitmapDisplay
                        .preDisplay((Bitmap) entity);
        } else {
            // Without a converter the result is null, so the request ends as a failure.
            entity = null;
        }
        return entity;
    }

    @Override
    protected void dataToCache(Object result) {
        ICache cahedService = (ICache) netService;
        // The bitmap after preDisplay is stored under the full key, and null results are skipped.
        if (result != null && cahedService.getCache() != null) {
            cahedService.getCache().put(uuId, result);
        }
    }

    @Override
    protected void dataToDiskCache(Object result) {
        // 在adapterHttpResponse已经写入文件
    }

    @Override
    protected boolean isNeedCacheData(){
        // Caching and cache reading are both enabled, so goodJob checks memory synchronously
        // before starting any background work.
        return true;
    }

    /**
     * @see com.telnonix.ants.impl.task.AbstractTask#isNeedReadCache()
     */
    @Override
    protected boolean isNeedReadCache() {
        return true;
    }
}
