#!/usr/bin/env python3
"""Works out the full set of AndroidX/AAR libraries that the roots in tools/libs.txt need and
writes tools/libs.xml: a Maven pom whose dependency:copy step fetches exactly that set
(AAR POMs often name their AAR dependencies as jars, so Maven's own resolver can't be used).
Run it after changing tools/libs.txt: python3 tools/resolve_libs.py"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ.get('MAVEN_REPO_URL', 'https://repo.maven.apache.org/maven2')
HERE = os.path.dirname(os.path.abspath(__file__))
NS = '{http://maven.apache.org/POM/4.0.0}'
# provided by the root pom itself (jar libraries with sound POMs) or by android-all
SKIP = re.compile(r'^(org\.jetbrains\.kotlin:|org\.jetbrains\.kotlinx:kotlinx-coroutines|org\.jetbrains:annotations|'
                  r'com\.google\.guava:|com\.squareup\.|javax\.inject:|org\.jspecify|com\.google\.errorprone|'
                  r'org\.checkerframework|com\.google\.code\.findbugs|com\.google\.j2objc)')


def fetch(path):
    with urllib.request.urlopen(f'{REPO}/{path}') as r:
        return r.read()


def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r'[.\-]', v)] + [0 if '-' in v else 1]


poms = {}


def served(g, a, v):
    """v when the registry serves it, else the nearest served version above it (or the newest)."""
    meta = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml").decode()
    have = re.findall(r'<version>([^<]+)</version>', meta)
    if v in have:
        return v
    up = sorted((h for h in have if vkey(h) > vkey(v) and '-' not in h), key=vkey)
    return up[0] if up else sorted(have, key=vkey)[-1]


def pom(g, a, v):
    if (g, a, v) not in poms:
        poms[(g, a, v)] = ET.fromstring(fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"))
    return poms[(g, a, v)]


def props(root, g, a, v):
    p = {'project.version': v, 'project.groupId': g, 'version': v}
    for e in root.findall(f'{NS}properties/*'):
        p[e.tag.replace(NS, '')] = (e.text or '').strip()
    return p


def deps(g, a, v):
    root = pom(g, a, v)
    p = props(root, g, a, v)
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: p.get(m.group(1), m.group(0)), s or '')
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        scope = (d.findtext(f'{NS}scope') or 'compile').strip()
        if scope not in ('compile', 'runtime') or (d.findtext(f'{NS}optional') or '').strip() == 'true':
            continue
        dv = sub(d.findtext(f'{NS}version')).strip().strip('[]').split(',')[0]
        if not dv:
            continue
        yield sub(d.findtext(f'{NS}groupId')).strip(), sub(d.findtext(f'{NS}artifactId')).strip(), dv


def packaging(g, a, v):
    """aar or jar, whichever file the registry holds; None for a POM-only (multiplatform root) entry."""
    for t in ('aar', 'jar'):
        try:
            urllib.request.urlopen(urllib.request.Request(
                f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{t}", method='HEAD')).close()
            return t
        except Exception:
            pass
    return None


def main():
    roots = [l.split('#')[0].strip() for l in open(os.path.join(HERE, 'libs.txt'))]
    chosen = {}
    todo = [tuple(r.split(':')) for r in roots if r]
    while todo:
        g, a, v = todo.pop()
        if SKIP.match(f'{g}:{a}'):
            continue
        old = chosen.get((g, a))
        if old and vkey(old) >= vkey(v):
            continue
        v = served(g, a, v)
        if old and vkey(old) >= vkey(v):
            continue
        chosen[(g, a)] = v
        try:
            todo.extend(deps(g, a, v))
        except Exception as e:
            print('cannot read', g, a, v, e, file=sys.stderr)
    items = []
    for (g, a), v in sorted(chosen.items()):
        t = packaging(g, a, v)
        if t is None:
            continue
        items.append(f'            <artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                     f'<version>{v}</version><type>{t}</type></artifactItem>')
    with open(os.path.join(HERE, 'libs.xml'), 'w') as f:
        f.write(TEMPLATE.replace('@ITEMS@', '\n'.join(items)))
    print(len(items), 'libraries')


TEMPLATE = '''<?xml version="1.0" encoding="UTF-8"?>
<!-- Written by tools/resolve_libs.py from tools/libs.txt: the AndroidX and other AAR libraries, fetched without
     Maven's transitive resolution (their POMs name AAR dependencies as jars). tools/prepare.sh unpacks them. -->
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>taxi.protaxi</groupId>
  <artifactId>android-libs</artifactId>
  <version>1</version>
  <packaging>pom</packaging>
  <build>
    <plugins>
      <plugin>
        <groupId>org.apache.maven.plugins</groupId>
        <artifactId>maven-dependency-plugin</artifactId>
        <version>3.6.1</version>
        <configuration>
          <outputDirectory>${project.basedir}/../target/libs/raw</outputDirectory>
          <artifactItems>
@ITEMS@
          </artifactItems>
        </configuration>
      </plugin>
    </plugins>
  </build>
</project>
'''

if __name__ == '__main__':
    main()
