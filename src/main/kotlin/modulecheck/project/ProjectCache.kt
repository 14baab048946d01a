package modulecheck.project

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/** Holds each module's project model once per run, by path. */
class ProjectCache @Inject constructor() {
  private val projects = ConcurrentHashMap<String, McProject>()

  fun getOrPut(path: String, create: () -> McProject): McProject = projects.getOrPut(path, create)
}
