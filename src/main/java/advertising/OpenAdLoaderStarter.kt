/*
 * Drains the loader's load requests in order, finishing each before taking the next.
 */
package advertising

public class OpenAdLoaderStarter
internal constructor(private val loader: OpenAdLoader) {

  suspend fun start() {
    for (job in loader.loadRequests) {
      loader.processLoadJob(job)
    }
  }
}
