#!/usr/bin/env python3
"""Refreshes pending.txt: tries every first-commit source file, pending or not, and leaves in pending.txt
exactly those that don't compile with what the tree holds now. It compiles the candidates with Maven, drops
each file that has an error (and each that imports a class of a dropped file), and repeats until the build
is clean. Usage: python3 tools/refresh_pending.py"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC = 'src/main/java'
ERR = re.compile(r'(?:file://)?(/[^\s:]+\.(?:kt|java))(?::\[?\d+)')


def all_sources():
    return sorted(os.path.join(d, f) for d, _, fs in os.walk(SRC) for f in fs if f.endswith(('.kt', '.java')))


def read_pending():
    if not os.path.exists('pending.txt'):
        return set()
    return {l.strip() for l in open('pending.txt') if l.strip() and not l.startswith('#')}


def write_pending(p):
    with open('pending.txt', 'w') as f:
        f.write(''.join(x + '\n' for x in sorted(p)))


def declared(path):
    """fully qualified names a source file declares at top level"""
    text = open(path, encoding='utf-8', errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = m.group(1) if m else ''
    names = re.findall(r'^(?:public |internal |private |abstract |final |open |sealed |data |enum |annotation |inline |value |fun )*'
                       r'(?:class|interface|object|enum|@interface|typealias)\s+(\w+)', text, re.M)
    if path.endswith('.kt'):
        names += [os.path.basename(path)[:-3] + 'Kt']
        names += re.findall(r'^(?:public |internal )?(?:suspend |inline )?fun (?:<[^>]*> )?(?:[\w.<>?]+\.)?(\w+)\(', text, re.M)
        names += re.findall(r'^(?:public |internal )?(?:val|var|const val) (?:[\w.<>?]+\.)?(\w+)', text, re.M)
    return pkg, {f'{pkg}.{n}' if pkg else n for n in names}


def imports(path):
    text = open(path, encoding='utf-8', errors='replace').read()
    return set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', text, re.M))


def compile_errors():
    subprocess.run(['bash', 'tools/prepare.sh'], check=True)
    r = subprocess.run(['mvn', '-B', '-q', 'compile'], capture_output=True, text=True)
    bad = set()
    for line in (r.stdout + r.stderr).splitlines():
        if 'ERROR' not in line and not line.startswith('e:'):
            continue
        m = ERR.search(line)
        if m and os.path.exists(m.group(1)):
            bad.add(os.path.relpath(os.path.realpath(m.group(1)), ROOT))
    ok = r.returncode == 0
    if not ok and not bad:
        sys.stdout.write(r.stdout[-4000:] + r.stderr[-4000:])
        raise SystemExit('the build failed with no error in a source file: see above')
    return ok, bad


def main():
    srcs = all_sources()
    tried = set(srcs)
    out = set()
    decl = {s: declared(s)[1] for s in srcs}
    imps = {s: imports(s) for s in srcs}
    while True:
        write_pending(out)
        ok, bad = compile_errors()
        bad &= tried
        if ok:
            break
        if not bad:
            raise SystemExit('errors only in files outside src/main/java (stubs/ or generated): fix those first')
        out |= bad
        # files that import a class of a file just dropped can't compile either
        gone = set().union(*(decl[b] for b in bad if b in decl))
        while True:
            # a name still declared by a file in the build (an overload, a factory beside its class) isn't gone
            kept = set().union(*(decl[s] for s in srcs if s not in out))
            more = {s for s in srcs if s not in out and any((i in gone and i not in kept) or i.rsplit('.', 1)[0] in gone - kept
                                                           for i in imps[s])}
            if not more:
                break
            out |= more
            gone |= set().union(*(decl[m] for m in more))
        print(f'{len(out)} pending, {len(srcs) - len(out)} in the build', flush=True)
    write_pending(out)
    print(f'done: {len(out)} pending, {len(srcs) - len(out)} in the build')


if __name__ == '__main__':
    main()
